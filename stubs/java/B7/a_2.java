// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name (c = invoke).
package B7;

public interface a_2 extends functions.ActionCallback {
    Object c();

    default Object invoke() {
        return c();
    }
}
