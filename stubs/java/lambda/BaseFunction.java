// Stand-in for kotlin.jvm.internal.Lambda under its decompiled name.
package lambda;

public abstract class BaseFunction extends C7.m_2 {
    public BaseFunction(int arity) { super(arity); }
}
