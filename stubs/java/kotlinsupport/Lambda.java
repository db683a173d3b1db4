// Stand-in for kotlin.jvm.internal.Lambda under its decompiled name.
package kotlinsupport;

public abstract class Lambda extends C7.m_2 {
    public Lambda(int arity) { super(arity); }
}
