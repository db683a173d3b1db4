// Stand-in for kotlin.Unit under its decompiled name.
package runtime;

public final class Unit extends lang.Unit {
}
