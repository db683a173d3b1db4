/*
 * Immutable group of twelve Elements for type kinds such as classes, enums, interfaces, records,
 * structs, delegates, events, namespaces and type parameters. The constructor fixes every public
 * final field once. equals compares the fields in declaration order with early exit, hashCode
 * folds them with multiplier 31 in that order, and toString prints them with labels.
 */
package app.syntax;

public final class Types {
    public final Element attribute, classType, delegate, enumType, event, interfaceType, namespace, record, recordStruct, staticClass, struct, typeParameter;
    /**
     * Twelve same-typed positional parameters: a misordered call compiles but stores values in the
     * wrong fields.
     */
    public Types(Element attribute, Element classType, Element delegate, Element enumType, Element event, Element interfaceType, Element namespace, Element record, Element recordStruct, Element staticClass, Element struct, Element typeParameter) {
        this.attribute = attribute; this.classType = classType; this.delegate = delegate; this.enumType = enumType; this.event = event; this.interfaceType = interfaceType; this.namespace = namespace; this.record = record; this.recordStruct = recordStruct; this.staticClass = staticClass; this.struct = struct; this.typeParameter = typeParameter;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut avoids twelve comparisons.
        if (this==o) return true;
        // A null argument or any other class returns false, since the class is final.
        if (!(o instanceof Types)) return false;
        var other = (Types)o;
        var attribute = this.attribute;
        var attribute2 = other.attribute;
        // The first unequal field ends the comparison; later fields are compared only if all
        // earlier ones matched.
        if (!Equalities.Equality.equal(attribute, attribute2)) return false;
        var classType = this.classType;
        var classType2 = other.classType;
        if (!Equalities.Equality.equal(classType, classType2)) return false;
        var delegate = this.delegate;
        var delegate2 = other.delegate;
        if (!Equalities.Equality.equal(delegate, delegate2)) return false;
        var enumType = this.enumType;
        var enumType2 = other.enumType;
        if (!Equalities.Equality.equal(enumType, enumType2)) return false;
        var event = this.event;
        var event2 = other.event;
        if (!Equalities.Equality.equal(event, event2)) return false;
        var interfaceType = this.interfaceType;
        var interfaceType2 = other.interfaceType;
        if (!Equalities.Equality.equal(interfaceType, interfaceType2)) return false;
        var namespace = this.namespace;
        var namespace2 = other.namespace;
        if (!Equalities.Equality.equal(namespace, namespace2)) return false;
        var record = this.record;
        var record2 = other.record;
        if (!Equalities.Equality.equal(record, record2)) return false;
        var recordStruct = this.recordStruct;
        var recordStruct2 = other.recordStruct;
        if (!Equalities.Equality.equal(recordStruct, recordStruct2)) return false;
        var staticClass = this.staticClass;
        var staticClass2 = other.staticClass;
        if (!Equalities.Equality.equal(staticClass, staticClass2)) return false;
        var struct = this.struct;
        var struct2 = other.struct;
        if (!Equalities.Equality.equal(struct, struct2)) return false;
        var typeParameter = this.typeParameter;
        var typeParameter2 = other.typeParameter;
        if (!Equalities.Equality.equal(typeParameter, typeParameter2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // The first hash is scaled by 31^11, well past the int range, so the fold wraps modulo
        // 2^32 and may be negative. Every field must be non-null, as each is dereferenced.
        result = result * 31 + attribute.hashCode();
        result = result * 31 + classType.hashCode();
        result = result * 31 + delegate.hashCode();
        result = result * 31 + enumType.hashCode();
        result = result * 31 + event.hashCode();
        result = result * 31 + interfaceType.hashCode();
        result = result * 31 + namespace.hashCode();
        result = result * 31 + record.hashCode();
        result = result * 31 + recordStruct.hashCode();
        result = result * 31 + staticClass.hashCode();
        result = result * 31 + struct.hashCode();
        result = result * 31 + typeParameter.hashCode();
        // The fold depends on field order, so two instances that hold the same values in different
        // fields usually hash differently.
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = attribute;
        var arg2 = classType;
        var arg3 = delegate;
        var arg4 = enumType;
        var arg5 = event;
        var arg6 = interfaceType;
        var arg7 = namespace;
        var arg8 = record;
        var arg9 = recordStruct;
        var arg10 = staticClass;
        var arg11 = struct;
        var arg12 = typeParameter;
        // Three labels differ from their fields: classType prints as class, enumType as enum and
        // interfaceType as interface.
        return ("Types(attribute=" + arg1 + ", class=" + arg2 + ", delegate=" + arg3 + ", enum=" + arg4 + ", event=" + arg5 + ", interface=" + arg6 + ", namespace=" + arg7 + ", record=" + arg8 + ", recordStruct=" + arg9 + ", staticClass=" + arg10 + ", struct=" + arg11 + ", typeParameter=" + arg12 + ')');
    }
}
