/*
 * One-argument selector fixed by kind: kind 0 maps a DeclarationNode to itself when it is a
 * MethodNode and to null otherwise, and every other kind maps a Member to its value field.
 */
package classindex;

import functions.OneArgFunction;

import Equalities.Equality;

import app.marker.Member;

public final class SelectorFunction implements OneArgFunction {

    public final int kind;

    public SelectorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DeclarationNode declarationNode = (DeclarationNode) obj;
                Equality.checkParameter("it", declarationNode);
                if (declarationNode instanceof MethodNode) {
                    return (MethodNode) declarationNode;
                }
                return null;
            default:
                Member entry = (Member) obj;
                Equality.checkParameter("it", entry);
                return entry.value;
        }
    }
}
