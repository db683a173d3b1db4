// Stand-in for kotlin.Unit under its decompiled name.
package app.kotlin;

public final class Unit extends lang.Unit {
}
