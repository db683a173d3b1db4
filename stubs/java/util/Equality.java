// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package util;

public final class Equality extends Equalities.Equality {
}
