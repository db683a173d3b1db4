// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package checks;

public final class NullChecks extends Equalities.Equality {
}
