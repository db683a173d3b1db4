// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its shrunk name.
package C7;

public final class r_2 extends kotlin.jvm.internal.PropertyReference1Impl implements kotlin.reflect.KProperty {
    public r_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
