// Stand-in for kotlin.jvm.functions.Function4 under its decompiled name; the other Function4 names extend it.
package functions;

public interface ComposeLambda4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    default Object n(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
