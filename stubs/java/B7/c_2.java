// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name (k = invoke).
package B7;

public interface c_2 extends B7.Function1 {
    Object k(Object p1);

    default Object invoke(Object p1) {
        return k(p1);
    }
}
