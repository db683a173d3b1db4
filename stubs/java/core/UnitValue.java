// Stand-in for kotlin.Unit under its decompiled name.
package core;

public final class UnitValue extends lang.Unit {
}
