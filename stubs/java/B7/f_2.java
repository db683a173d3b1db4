// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name (e = invoke).
package B7;

public interface f_2 extends B7.Function3 {
    Object e(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
