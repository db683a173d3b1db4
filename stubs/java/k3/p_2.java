// Stand-in for ASM's SignatureVisitor under its decompiled name; hands the work to ASM.
package k3;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.signature.SignatureVisitor;

public abstract class p_2 extends SignatureVisitor {
    protected p_2() {
        super(Opcodes.ASM9);
    }

    public p_2 A(char wildcard) {
        return this;
    }

    public void B() {
    }

    public void C(String name) {
    }

    public p_2 p() {
        return this;
    }

    public void q(char descriptor) {
    }

    public p_2 r() {
        return this;
    }

    public void s(String name) {
    }

    public void t() {
    }

    public void u(String name) {
    }

    public p_2 v() {
        return this;
    }

    public p_2 w() {
        return this;
    }

    public p_2 x() {
        return this;
    }

    public p_2 y() {
        return this;
    }

    public p_2 z() {
        return this;
    }

    /**
     * ASM lets subclasses override these visit methods, but here they are final and forward to the
     * one-letter methods, which subclasses override instead; by default those return this or do
     * nothing, as ASM's do.
     */
    @Override
    public final SignatureVisitor visitTypeArgument(char wildcard) {
        return A(wildcard);
    }

    @Override
    public final void visitTypeArgument() {
        B();
    }

    @Override
    public final void visitTypeVariable(String name) {
        C(name);
    }

    @Override
    public final SignatureVisitor visitArrayType() {
        return p();
    }

    @Override
    public final void visitBaseType(char descriptor) {
        q(descriptor);
    }

    @Override
    public final SignatureVisitor visitClassBound() {
        return r();
    }

    @Override
    public final void visitClassType(String name) {
        s(name);
    }

    @Override
    public final void visitEnd() {
        t();
    }

    @Override
    public final void visitFormalTypeParameter(String name) {
        u(name);
    }

    @Override
    public final SignatureVisitor visitInterface() {
        return v();
    }

    @Override
    public final SignatureVisitor visitInterfaceBound() {
        return w();
    }

    @Override
    public final SignatureVisitor visitParameterType() {
        return x();
    }

    @Override
    public final SignatureVisitor visitReturnType() {
        return y();
    }

    @Override
    public final SignatureVisitor visitSuperclass() {
        return z();
    }
}
