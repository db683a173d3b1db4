// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name (g = invoke).
package B7;

public interface e_2 extends wa.e_2 {
    Object g(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
