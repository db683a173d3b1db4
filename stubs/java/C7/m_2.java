// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name; the other Lambda names extend it.
package C7;

public abstract class m_2 extends kotlin.jvm.internal.Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
