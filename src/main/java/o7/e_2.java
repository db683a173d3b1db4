package o7;

import classindex.ArrayType2;
import classindex.ResolvedType2;
import classindex.TypeSignatureBuilder;

/**
 * Consumer lambdas of the signature builders. Kind 2 wraps the element type of an array signature
 * and hands the array type to the owner's consumer.
 */
public final class e_2 implements B7.c_2 {
    public final int kind;
    public final TypeSignatureBuilder owner;

    public e_2(int kind, TypeSignatureBuilder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object k(Object o) {
        owner.consumer.k(new ArrayType2((ResolvedType2) o));
        return kotlin.Unit.INSTANCE;
    }
}
