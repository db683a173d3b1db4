// Stand-in for kotlin.Unit under its decompiled name.
package app.values;

public final class NoValue extends lang.Unit {
}
