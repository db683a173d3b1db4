// Stand-in for kotlin.Unit under its decompiled name.
package n7;

public final class Unit extends lang.Unit {
}
