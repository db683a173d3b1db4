// Stand-in for R8-merged helpers under the name E7.a_2: E = the Icons.Filled.Refresh getter of material-icons.
package E7;

public class a_2 {
    public static v0.f_2 E() {
        return androidx.compose.material.icons.Icons.get("Filled.Refresh");
    }

    /** lazyLayoutBeyondBoundsModifier: nothing lies beyond the bounds, as every item is composed. */
    public static i0.r_2 J(i0.r_2 modifier, Object state, Object info, boolean reverseLayout, Object layoutDirection,
            Object orientation, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        return modifier;
    }

    /** Intrinsics.areEqual under this name. */
    public static boolean e(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
