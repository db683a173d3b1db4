// Stand-in for kotlin.jvm.functions.Function2 under its decompiled name; the other Function2 names extend it.
package functions;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
