// Stand-in for an R8-merged class under its decompiled name: static caches of material icons (Icons.* getters),
// and a file list in each view mode.
package o5;

public class f_2 {
    public static v0.f_2 c;
    public static v0.f_2 d;

    /** A file list in each view mode (icons b, list f, and the third j): itemContent once per item. */
    public static void b(D.D_2 state, java.util.List items, d0.b_2 itemContent, androidx.compose.runtime.Composer composer, int changed) {
        A2.v_2.b(i0.o_2.a, state, null, false, null, null, null, true, new J3.C_2(items, itemContent, null, 7), composer, 0, 0);
    }

    public static void f(D.D_2 state, java.util.List items, d0.b_2 itemContent, androidx.compose.runtime.Composer composer, int changed) {
        b(state, items, itemContent, composer, changed);
    }

    public static void j(D.D_2 state, java.util.List items, d0.b_2 itemContent, androidx.compose.runtime.Composer composer, int changed) {
        b(state, items, itemContent, composer, changed);
    }
}
