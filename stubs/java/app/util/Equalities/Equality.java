// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package app.util.Equalities;

public final class Equality extends Equalities.Equality {
}
