// Stand-in for kotlin.Unit under its decompiled name.
package base;

public final class Unit extends lang.Unit {
}
