/*
 * Pairs a style for macro parameters with a style for ordinary parameters, as an immutable value.
 * equals and hashCode cover both fields in declaration order, and toString prints them as
 * name=value.
 */
package app.syntax;

import util.Equality;

public final class MacroParameters {
    public final TextStyle macroParameter;
    public final TextStyle parameter;

    public MacroParameters(TextStyle macroParameter, TextStyle parameter) {
        this.macroParameter = macroParameter;
        this.parameter = parameter;
    }

    /**
     * Equal when macroParameter and parameter both match under Equality.equal. Because the class
     * is final, instanceof accepts only MacroParameters, and null gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MacroParameters)) {
            return false;
        }
        MacroParameters other = (MacroParameters) obj;
        TextStyle thisStyle = this.macroParameter;
        TextStyle otherStyle = other.macroParameter;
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

    /**
     * Returns h(macroParameter)*31 + h(parameter). For example, hashes 1 and 1 give 32. A null
     * field throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.macroParameter.hashCode();
        return result + this.parameter.hashCode();
    }

    /**
     * Concatenates both fields inside parentheses, and null styles render as null.
     */
    @Override
    public final String toString() {
        String text = "Parameters(macroParameter=";
        text = text + this.macroParameter + ", parameter=";
        text = text + this.parameter + ')';
        return text;
    }
}
