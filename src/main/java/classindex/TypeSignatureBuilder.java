/*
 * Builds one resolved type from a stream of signature callbacks and passes it to consumer.
 * Primitive types and type variables are reported at once by q and C. A class type is started by
 * s, grown by B and by the child builders that A returns, and reported only when t runs. classType
 * is the state those calls share, so s must come before B, any argument from A, and t.
 */
package classindex;

import java.util.ArrayList;

public final class TypeSignatureBuilder extends k3.p_2 {
    public ClassType classType;
    public final B7.c_2 consumer;

    public TypeSignatureBuilder(B7.c_2 consumer) {
        this.consumer = consumer;
    }

    // type argument with a variance
    @Override
    public final k3.p_2 A(char variance) {
        // The child's wrapper holds this builder, so the finished argument is appended to this
        // builder's classType, not the child's.
        return new TypeSignatureBuilder(new TypeArgumentWrapper(variance, this));
    }

    // unbounded wildcard type argument
    @Override
    public final void B() {
        ArrayList newList = new ArrayList();
        ClassType current = this.classType;
        if (current == null) {
            C7.l_2.l("class");
            throw null;
        }

        newList.addAll(current.typeArgs);
        // A null bound marks an unbounded wildcard, which WildcardType2 hashes as 0.
        newList.add(new WildcardType2((TypeBound) null));
        current = this.classType;
        if (current == null) {
            C7.l_2.l("class");
            throw null;
        }

        // classType is replaced rather than changed, since ClassType fields are final.
        this.classType = new ClassType(current.qualifiedName, newList);
    }

    // reference to a type variable
    @Override
    public final void C(String name) {
        C7.l_2.f("name", name);
        TypeParameter2 parameter = new TypeParameter2(name, o7.w_2.f);
        this.consumer.k(parameter);
    }

    @Override
    public final k3.p_2 p() {
        return new TypeSignatureBuilder(new o7.e_2(2, this));
    }

    // primitive or void type from its descriptor character
    @Override
    public final void q(char descriptor) {
        ResolvedType2 type;
        // The case labels are character codes, and any character outside the nine listed throws
        // IllegalArgumentException.
        switch(((char)descriptor)) {
            case 68:
                type = (ResolvedType2)DoubleTypeRef.INSTANCE;
                break;
            case 70:
                type = (ResolvedType2)FloatTypeRef.INSTANCE;
                break;
            case 73:
                type = (ResolvedType2)IntTypeRef.INSTANCE;
                break;
            case 74:
                type = (ResolvedType2)LongTypeRef.INSTANCE;
                break;
            case 83:
                type = (ResolvedType2)ShortTypeRef.INSTANCE;
                break;
            case 86:
                type = (ResolvedType2)VoidType2.INSTANCE;
                break;
            case 90:
                type = (ResolvedType2)BooleanTypeRef.INSTANCE;
                break;
            case 66:
                type = (ResolvedType2)ByteTypeRef.INSTANCE;
                break;
            case 67:
                type = (ResolvedType2)CharTypeRef.INSTANCE;
                break;
            default:
                throw new IllegalArgumentException("Unknown type " + descriptor);
        }

        this.consumer.k(type);
    }

    // start of a class type; internal name turned into a dotted name
    @Override
    public final void s(String name) {
        C7.l_2.f("name", name);
        // Both '/' and '$' become '.', so java/util/Map$Entry gives java.util.Map.Entry, and
        // nested and top-level names share one dotted form.
        String qualifiedName = K7.t_2.n0(K7.t_2.n0(name, '/', '.'), '$', '.');
        // Starting a class type discards any arguments collected for an earlier one on this
        // builder.
        this.classType = new ClassType(qualifiedName, o7.w_2.f);
    }

    @Override
    public final void t() {
        ClassType current = this.classType;
        if (current == null) {
            C7.l_2.l("class");
            throw null;
        }

        // Nothing is reported until t, so arguments appended after s are included in the emitted
        // type.
        this.consumer.k(current);
    }
}
