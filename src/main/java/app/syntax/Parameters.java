/*
 * Pairs a style for the self parameter with a style for other parameters. PythonSyntax stores one
 * as selfKeywords, fills selfParameter from a literal TextStyle and parameter from the theme's
 * identifier styles, and writes them out under separate scopes.
 */
package app.syntax;

import util.Equality;

public final class Parameters {
    public final TextStyle selfParameter;
    public final TextStyle parameter;

    public Parameters(TextStyle selfParameter, TextStyle parameter) {
        this.selfParameter = selfParameter;
        this.parameter = parameter;
    }

    /**
     * Compares selfParameter, then parameter, with Equality.equal. A null argument or another type
     * fails the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parameters)) {
            return false;
        }
        Parameters other = (Parameters) obj;
        TextStyle thisStyle = this.selfParameter;
        TextStyle otherStyle = other.selfParameter;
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
     * Returns h(selfParameter)*31 + h(parameter). For example, hashes 4 and 6 give 124 + 6 = 130.
     * A null field throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.selfParameter.hashCode();
        return result + this.parameter.hashCode();
    }

    /**
     * Prints Parameters(selfParameter=…, parameter=…).
     */
    @Override
    public final String toString() {
        String text = "Parameters(selfParameter=";
        text = text + this.selfParameter + ", parameter=";
        text = text + this.parameter + ')';
        return text;
    }
}
