// Stand-in for androidx.navigation.NavOptions under its decompiled name.
package d2;

/**
 * Lacks NavOptions' animation and save/restore flags.
 */
public final class B_2 {
    public final boolean singleTop;
    public final String popUpToRoute;
    public final boolean popUpToInclusive;

    public B_2(boolean singleTop, String popUpToRoute, boolean popUpToInclusive) {
        this.singleTop = singleTop;
        this.popUpToRoute = popUpToRoute;
        this.popUpToInclusive = popUpToInclusive;
    }
}
