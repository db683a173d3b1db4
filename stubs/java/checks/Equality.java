// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package checks;

public final class Equality extends Equalities.Equality {
}
