// Stand-in for kotlin.jvm.internal.Lambda under its decompiled name.
package Equalities;

public abstract class EqualityBase extends C7.m_2 {
    public EqualityBase(int arity) { super(arity); }
}
