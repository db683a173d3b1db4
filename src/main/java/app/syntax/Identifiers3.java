/*
 * Immutable group of ten identifier-related Element values with value equality. The constructor
 * fixes every public final field once. equals checks the ten fields in declaration order and stops
 * at the first mismatch, hashCode folds them in the same order with multiplier 31, and toString
 * lists them with labels. The class is final, so equality never crosses subclasses.
 */
package app.syntax;

public final class Identifiers3 {
    public final Element thisVariable, aliasReference, constant, defaultValue, gotoLabel, magicMemberAccess, predefinedSymbols, primitiveTypeHint, variable, variableVariable;
    /**
     * All ten parameters are positional and share one type; the order here must match the field
     * list, or values silently land in the wrong slot.
     */
    public Identifiers3(Element thisVariable, Element aliasReference, Element constant, Element defaultValue, Element gotoLabel, Element magicMemberAccess, Element predefinedSymbols, Element primitiveTypeHint, Element variable, Element variableVariable) {
        this.thisVariable = thisVariable; this.aliasReference = aliasReference; this.constant = constant; this.defaultValue = defaultValue; this.gotoLabel = gotoLabel; this.magicMemberAccess = magicMemberAccess; this.predefinedSymbols = predefinedSymbols; this.primitiveTypeHint = primitiveTypeHint; this.variable = variable; this.variableVariable = variableVariable;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check avoids ten field comparisons when an object is compared with itself.
        if (this==o) return true;
        // A null argument or any other class returns false here.
        if (!(o instanceof Identifiers3)) return false;
        var other = (Identifiers3)o;
        var thisVariable = this.thisVariable;
        var thisVariable2 = other.thisVariable;
        // Each comparison returns false at once, so later fields are compared only if all earlier
        // ones matched.
        if (!Equalities.Equality.equal(thisVariable, thisVariable2)) return false;
        var aliasReference = this.aliasReference;
        var aliasReference2 = other.aliasReference;
        if (!Equalities.Equality.equal(aliasReference, aliasReference2)) return false;
        var constant = this.constant;
        var constant2 = other.constant;
        if (!Equalities.Equality.equal(constant, constant2)) return false;
        var defaultValue = this.defaultValue;
        var defaultValue2 = other.defaultValue;
        if (!Equalities.Equality.equal(defaultValue, defaultValue2)) return false;
        var gotoLabel = this.gotoLabel;
        var gotoLabel2 = other.gotoLabel;
        if (!Equalities.Equality.equal(gotoLabel, gotoLabel2)) return false;
        var magicMemberAccess = this.magicMemberAccess;
        var magicMemberAccess2 = other.magicMemberAccess;
        if (!Equalities.Equality.equal(magicMemberAccess, magicMemberAccess2)) return false;
        var predefinedSymbols = this.predefinedSymbols;
        var predefinedSymbols2 = other.predefinedSymbols;
        if (!Equalities.Equality.equal(predefinedSymbols, predefinedSymbols2)) return false;
        var primitiveTypeHint = this.primitiveTypeHint;
        var primitiveTypeHint2 = other.primitiveTypeHint;
        if (!Equalities.Equality.equal(primitiveTypeHint, primitiveTypeHint2)) return false;
        var variable = this.variable;
        var variable2 = other.variable;
        if (!Equalities.Equality.equal(variable, variable2)) return false;
        var variableVariable = this.variableVariable;
        var variableVariable2 = other.variableVariable;
        if (!Equalities.Equality.equal(variableVariable, variableVariable2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // The first field's hash ends up scaled by 31^9, far past the int range, so the sum wraps
        // modulo 2^32 under Java int arithmetic and may be negative. Every field is dereferenced,
        // so none may be null.
        result = result * 31 + thisVariable.hashCode();
        result = result * 31 + aliasReference.hashCode();
        result = result * 31 + constant.hashCode();
        result = result * 31 + defaultValue.hashCode();
        result = result * 31 + gotoLabel.hashCode();
        result = result * 31 + magicMemberAccess.hashCode();
        result = result * 31 + predefinedSymbols.hashCode();
        result = result * 31 + primitiveTypeHint.hashCode();
        result = result * 31 + variable.hashCode();
        result = result * 31 + variableVariable.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = thisVariable;
        var arg2 = aliasReference;
        var arg3 = constant;
        var arg4 = defaultValue;
        var arg5 = gotoLabel;
        var arg6 = magicMemberAccess;
        var arg7 = predefinedSymbols;
        var arg8 = primitiveTypeHint;
        var arg9 = variable;
        var arg10 = variableVariable;
        // The text starts with Identifiers rather than the class name, and defaultValue is
        // labelled default; all other labels match their fields.
        return ("Identifiers(thisVariable=" + arg1 + ", aliasReference=" + arg2 + ", constant=" + arg3 + ", default=" + arg4 + ", gotoLabel=" + arg5 + ", magicMemberAccess=" + arg6 + ", predefinedSymbols=" + arg7 + ", primitiveTypeHint=" + arg8 + ", variable=" + arg9 + ", variableVariable=" + arg10 + ')');
    }
}
