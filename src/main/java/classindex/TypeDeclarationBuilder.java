/*
 * Collects the type parameters, superclass and interfaces found while a generic signature is
 * walked, handing out a TypeSignatureBuilder for each nested type. kind selects the consumer: kind
 * 0 feeds TypeCollector for the superclass, interfaces and parameter bounds, and any other kind
 * feeds BoundCollector for parameter types, the return type and bounds. The callbacks share the
 * typeParameters list, so u must add a parameter before its bounds are reported.
 */
package classindex;

import java.util.ArrayList;

public final class TypeDeclarationBuilder extends k3.p_2 {

    /**
     * Written by TypeCollector's default branch, and stays null until a superclass is reported.
     */
    public ResolvedType2 superClass;
    public final int kind;
    public final ArrayList typeParameters;
    public final ArrayList interfaces;

    public TypeDeclarationBuilder(int kind) {
        this.kind = kind;
        // Every kind starts with two new lists; the switch does not vary them.
        switch (kind) {
            case 1:
            default:
                this.typeParameters = new ArrayList();
                this.interfaces = new ArrayList();
                break;
        }
    }

    // parameter type: collected only for kind 1
    @Override
    public k3.p_2 x() {
        switch (kind) {
            case 1:
                // Each call returns a new child builder, so every parameter type reaches its own
                // BoundCollector with code 0.
                return new TypeSignatureBuilder(new BoundCollector(this, 0));
            default:
                // Returning this builder instead of a fresh TypeSignatureBuilder means no
                // collector is attached to that type.
                return this;
        }
    }

    // bound of the last type parameter
    @Override
    public final k3.p_2 r() {
        final k3.p_2 visitor;
        switch (kind) {
            case 0:
                // TypeCollector codes 1 and 2 act alike, so for kind 0, w and r record bounds the
                // same way.
                visitor = new TypeSignatureBuilder(new TypeCollector(this, 2));
                break;
            default:
                visitor = new TypeSignatureBuilder(new BoundCollector(this, 3));
                break;
        }

        return visitor;
    }

    // new type parameter without bounds
    @Override
    public final void u(String name) {
        C7.l_2.f("name", name);
        switch (kind) {
            case 0:
                this.typeParameters.add(new TypeParameter2(name, o7.w_2.f));
                break;
            default:
                this.typeParameters.add(new TypeParameter2(name, o7.w_2.f));
                break;
        }
    }

    // bound of the last type parameter
    @Override
    public final k3.p_2 w() {
        final k3.p_2 visitor;
        switch (kind) {
            case 0:
                visitor = new TypeSignatureBuilder(new TypeCollector(this, 1));
                break;
            default:
                visitor = new TypeSignatureBuilder(new BoundCollector(this, 2));
                break;
        }
        return visitor;
    }

    // return type: collected only for kind 1
    @Override
    public k3.p_2 y() {
        switch (this.kind) {
            case 1:
                return new TypeSignatureBuilder(new BoundCollector(this, 1));
            default:
                return this;
        }
    }

    // superclass: collected only for kind 0
    @Override
    public k3.p_2 z() {
        switch (kind) {
            case 0:
                return new TypeSignatureBuilder(new TypeCollector(this, 3));
            default:
                return this;
        }
    }

    // implemented interface: collected only for kind 0
    @Override
    public k3.p_2 v() {
        switch (kind) {
            case 0:
                return new TypeSignatureBuilder(new TypeCollector(this, 0));
            default:
                return this;
        }
    }

}
