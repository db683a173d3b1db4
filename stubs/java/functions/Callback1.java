// Stand-in for kotlin.jvm.functions.Function1 under its decompiled name; the other Function1 names extend it.
package functions;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object k(Object p1) {
        return invoke(p1);
    }
}
