// Stand-in for RecomposeScopeImplKt.updateChangedFlags under a decompiled name.
package compose;

public final class ChangedFlags {
    public static int update(int flags) { return V.d_2.Z(flags); }
}
