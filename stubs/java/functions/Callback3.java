// Stand-in for kotlin.jvm.functions.Function3 under its decompiled name; the other Function3 names extend it.
package functions;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
