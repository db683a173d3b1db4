// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package app.util;

public final class Equality extends Equalities.Equality {
}
