// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package intrinsics;

public final class Intrinsics extends Equalities.Equality {
}
