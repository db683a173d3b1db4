// Stand-in for kotlin.Unit under its decompiled name.
package kt;

public final class Unit extends lang.Unit {
}
