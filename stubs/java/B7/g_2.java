// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name (n = invoke).
package B7;

public interface g_2 extends functions.ComposeLambda4 {
    Object n(Object p1, Object p2, Object p3, Object p4);

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
