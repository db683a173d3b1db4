/*
 * Pairs a style for definitions with a style for usages of special names. PythonSyntax maps the
 * two to the support.function and support.variable scopes.
 */
package app.syntax;

import util.Equality;

public final class SpecialNames {
    public final TextStyle definition;
    public final TextStyle usage;

    public SpecialNames(TextStyle definition, TextStyle usage) {
        this.definition = definition;
        this.usage = usage;
    }

    /**
     * Equal when definition and usage both match under Equality.equal. Null or another type fails
     * the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialNames)) {
            return false;
        }
        SpecialNames other = (SpecialNames) obj;
        TextStyle thisStyle = this.definition;
        TextStyle otherStyle = other.definition;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.usage;
            otherStyle = other.usage;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns h(definition)*31 + h(usage). For example, hashes 1 and 3 give 34. A null field
     * throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.definition.hashCode();
        return result + this.usage.hashCode();
    }

    /**
     * Prints SpecialNames(definition=…, usage=…).
     */
    @Override
    public final String toString() {
        String text = "SpecialNames(definition=";
        text = text + this.definition + ", usage=";
        text = text + this.usage + ')';
        return text;
    }
}
