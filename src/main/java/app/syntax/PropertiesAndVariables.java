/*
 * Immutable group of twelve Elements for kinds of properties, fields, variables, parameters and
 * tuple component names, with value semantics. The constructor fixes every public final field
 * once. equals compares the twelve fields in declaration order and stops at the first mismatch,
 * hashCode folds them in the same order with multiplier 31, and toString lists each with a label
 * equal to its field name.
 */
package app.syntax;

public final class PropertiesAndVariables {
    public final Element constant, dynamic, field, localVariable, mutableLocalVariable, parameter, primaryConstructorParameter, primaryConstructorParameterCaptured, property, staticField, staticProperty, tupleComponentName;
    /**
     * Twelve positional parameters of one type: the order here decides every field's value, and a
     * swapped pair still compiles, so callers must follow this order exactly.
     */
    public PropertiesAndVariables(Element constant, Element dynamic, Element field, Element localVariable, Element mutableLocalVariable, Element parameter, Element primaryConstructorParameter, Element primaryConstructorParameterCaptured, Element property, Element staticField, Element staticProperty, Element tupleComponentName) {
        this.constant = constant; this.dynamic = dynamic; this.field = field; this.localVariable = localVariable; this.mutableLocalVariable = mutableLocalVariable; this.parameter = parameter; this.primaryConstructorParameter = primaryConstructorParameter; this.primaryConstructorParameterCaptured = primaryConstructorParameterCaptured; this.property = property; this.staticField = staticField; this.staticProperty = staticProperty; this.tupleComponentName = tupleComponentName;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips all twelve comparisons.
        if (this==o) return true;
        // instanceof is false for null; because the class is final, only a PropertiesAndVariables
        // passes.
        if (!(o instanceof PropertiesAndVariables)) return false;
        var other = (PropertiesAndVariables)o;
        var constant = this.constant;
        var constant2 = other.constant;
        // Each check returns false at once, so later fields are compared only after every earlier
        // one matched.
        if (!Equalities.Equality.equal(constant, constant2)) return false;
        var dynamic = this.dynamic;
        var dynamic2 = other.dynamic;
        if (!Equalities.Equality.equal(dynamic, dynamic2)) return false;
        var field = this.field;
        var field2 = other.field;
        if (!Equalities.Equality.equal(field, field2)) return false;
        var localVariable = this.localVariable;
        var localVariable2 = other.localVariable;
        if (!Equalities.Equality.equal(localVariable, localVariable2)) return false;
        var mutableLocalVariable = this.mutableLocalVariable;
        var mutableLocalVariable2 = other.mutableLocalVariable;
        if (!Equalities.Equality.equal(mutableLocalVariable, mutableLocalVariable2)) return false;
        var parameter = this.parameter;
        var parameter2 = other.parameter;
        if (!Equalities.Equality.equal(parameter, parameter2)) return false;
        var primaryConstructorParameter = this.primaryConstructorParameter;
        var primaryConstructorParameter2 = other.primaryConstructorParameter;
        if (!Equalities.Equality.equal(primaryConstructorParameter, primaryConstructorParameter2)) return false;
        var primaryConstructorParameterCaptured = this.primaryConstructorParameterCaptured;
        var primaryConstructorParameterCaptured2 = other.primaryConstructorParameterCaptured;
        // primaryConstructorParameterCaptured is its own field and is compared separately from
        // primaryConstructorParameter.
        if (!Equalities.Equality.equal(primaryConstructorParameterCaptured, primaryConstructorParameterCaptured2)) return false;
        var property = this.property;
        var property2 = other.property;
        if (!Equalities.Equality.equal(property, property2)) return false;
        var staticField = this.staticField;
        var staticField2 = other.staticField;
        if (!Equalities.Equality.equal(staticField, staticField2)) return false;
        var staticProperty = this.staticProperty;
        var staticProperty2 = other.staticProperty;
        if (!Equalities.Equality.equal(staticProperty, staticProperty2)) return false;
        var tupleComponentName = this.tupleComponentName;
        var tupleComponentName2 = other.tupleComponentName;
        if (!Equalities.Equality.equal(tupleComponentName, tupleComponentName2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // The first field's hash is scaled by 31^11, far beyond the int range, so the sum wraps
        // modulo 2^32 and can be negative. Every field is dereferenced, so all twelve must be
        // non-null.
        result = result * 31 + constant.hashCode();
        result = result * 31 + dynamic.hashCode();
        result = result * 31 + field.hashCode();
        result = result * 31 + localVariable.hashCode();
        result = result * 31 + mutableLocalVariable.hashCode();
        result = result * 31 + parameter.hashCode();
        result = result * 31 + primaryConstructorParameter.hashCode();
        result = result * 31 + primaryConstructorParameterCaptured.hashCode();
        result = result * 31 + property.hashCode();
        result = result * 31 + staticField.hashCode();
        result = result * 31 + staticProperty.hashCode();
        result = result * 31 + tupleComponentName.hashCode();
        // The fold uses constructor order, so two instances holding the same values in different
        // fields usually get different hashes.
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = constant;
        var arg2 = dynamic;
        var arg3 = field;
        var arg4 = localVariable;
        var arg5 = mutableLocalVariable;
        var arg6 = parameter;
        var arg7 = primaryConstructorParameter;
        var arg8 = primaryConstructorParameterCaptured;
        var arg9 = property;
        var arg10 = staticField;
        var arg11 = staticProperty;
        var arg12 = tupleComponentName;
        // Each label equals its field name, and the prefix is the class name.
        return ("PropertiesAndVariables(constant=" + arg1 + ", dynamic=" + arg2 + ", field=" + arg3 + ", localVariable=" + arg4 + ", mutableLocalVariable=" + arg5 + ", parameter=" + arg6 + ", primaryConstructorParameter=" + arg7 + ", primaryConstructorParameterCaptured=" + arg8 + ", property=" + arg9 + ", staticField=" + arg10 + ", staticProperty=" + arg11 + ", tupleComponentName=" + arg12 + ')');
    }
}
