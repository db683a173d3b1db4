// Stand-in for R8 outlines under a decompiled name: ends the open group or node, starts the next group, reads its slot.
package h2;

public class a_2 {
    public static Object e(int key, V.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.R(key);
        return composer.G();
    }
}
