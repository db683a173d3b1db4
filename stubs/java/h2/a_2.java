// Stand-in for R8 outlines under a decompiled name: ends the open group or node, starts the next group, reads its slot.
package h2;

public class a_2 {
    public static Object e(int key, V.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.R(key);
        return composer.G();
    }

    /** Outlined path step: moveTo(x, y), then a relative horizontal and a relative vertical line. */
    public static void q(c8.l_2 path, float x, float y, float dx, float dy) {
        path.n(x, y);
        path.k(dx);
        path.s(dy);
    }

    /** Null check of an R8-unboxed enum parameter (0 stands for null). */
    public static void p(int value, String name) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
