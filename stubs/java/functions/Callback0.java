// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name; the other Function0 names extend it.
package functions;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
    default Object c() {
        return invoke();
    }

    default Object navigateUp() {
        return invoke();
    }
}
