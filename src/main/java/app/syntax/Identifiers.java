/*
 * Collects eight TextStyle values for identifier kinds: exported, global and local functions and
 * variables, labels, and parameters. It acts as an immutable value. equals, hashCode and toString
 * each visit the fields in the same declaration order, so a new field has to be added to all three
 * and to the constructor to keep equal objects hashing alike.
 */
package app.syntax;

import util.Equality;

public final class Identifiers {
    public final TextStyle exportedFunction;
    public final TextStyle exportedVariable;
    public final TextStyle globalFunction;
    public final TextStyle globalVariable;
    public final TextStyle label;
    public final TextStyle localFunction;
    public final TextStyle localVariable;
    public final TextStyle parameter;

    /**
     * Assigns the eight arguments positionally to the fields of the same name, with no null
     * checks. All eight share the TextStyle type, so the compiler cannot catch two arguments
     * passed in the wrong order.
     */
    public Identifiers(TextStyle exportedFunction, TextStyle exportedVariable, TextStyle globalFunction, TextStyle globalVariable,
                       TextStyle label, TextStyle localFunction, TextStyle localVariable, TextStyle parameter) {
        this.exportedFunction = exportedFunction;
        this.exportedVariable = exportedVariable;
        this.globalFunction = globalFunction;
        this.globalVariable = globalVariable;
        this.label = label;
        this.localFunction = localFunction;
        this.localVariable = localVariable;
        this.parameter = parameter;
    }

    /**
     * Equal only when all eight styles match under Equality.equal. The nested else chain stops at
     * the first mismatch, so later fields are not compared once one differs. Because the class is
     * final, instanceof admits only Identifiers, and null yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifiers)) {
            return false;
        }
        Identifiers other = (Identifiers) obj;
        // thisStyle and otherStyle are reassigned for each field instead of using fresh locals,
        // and each level of nesting handles one field.
        TextStyle thisStyle = this.exportedFunction;
        TextStyle otherStyle = other.exportedFunction;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.exportedVariable;
            otherStyle = other.exportedVariable;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                thisStyle = this.globalFunction;
                otherStyle = other.globalFunction;
                if (!Equality.equal(thisStyle, otherStyle)) {
                    return false;
                } else {
                    thisStyle = this.globalVariable;
                    otherStyle = other.globalVariable;
                    if (!Equality.equal(thisStyle, otherStyle)) {
                        return false;
                    } else {
                        thisStyle = this.label;
                        otherStyle = other.label;
                        if (!Equality.equal(thisStyle, otherStyle)) {
                            return false;
                        } else {
                            thisStyle = this.localFunction;
                            otherStyle = other.localFunction;
                            if (!Equality.equal(thisStyle, otherStyle)) {
                                return false;
                            } else {
                                thisStyle = this.localVariable;
                                otherStyle = other.localVariable;
                                if (!Equality.equal(thisStyle, otherStyle)) {
                                    return false;
                                } else {
                                    thisStyle = this.parameter;
                                    otherStyle = other.parameter;
                                    if (!Equality.equal(thisStyle, otherStyle)) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The result equals h(exportedFunction)*31^7 + h(exportedVariable)*31^6 + … +
     * h(localVariable)*31 + h(parameter), and it wraps on int overflow. For example, with only
     * parameter hashing to 5 and every other field to 0, the result is 5. Every field is
     * dereferenced, so a null style throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.exportedFunction.hashCode();
        result = 31 * (result + this.exportedVariable.hashCode());
        result = 31 * (result + this.globalFunction.hashCode());
        result = 31 * (result + this.globalVariable.hashCode());
        result = 31 * (result + this.label.hashCode());
        result = 31 * (result + this.localFunction.hashCode());
        result = 31 * (result + this.localVariable.hashCode());
        return result + this.parameter.hashCode();
    }

    /**
     * Builds Identifiers(exportedFunction=…, exportedVariable=…, …, parameter=…) by concatenation,
     * which prints a null field as null instead of failing.
     */
    @Override
    public final String toString() {
        String text = "Identifiers(exportedFunction=";
        text = text + this.exportedFunction + ", exportedVariable=";
        text = text + this.exportedVariable + ", globalFunction=";
        text = text + this.globalFunction + ", globalVariable=";
        text = text + this.globalVariable + ", label=";
        text = text + this.label + ", localFunction=";
        text = text + this.localFunction + ", localVariable=";
        text = text + this.localVariable + ", parameter=";
        text = text + this.parameter + ')';
        return text;
    }
}
