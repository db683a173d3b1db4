/*
 * Pairs a style for preprocessor directives with a style for header paths, as an immutable value
 * with field-wise equals, hashCode and toString.
 */
package app.syntax;

import util.Equality;

public final class Preprocessor {
    public final TextStyle directive;
    public final TextStyle headerPath;

    public Preprocessor(TextStyle directive, TextStyle headerPath) {
        this.directive = directive;
        this.headerPath = headerPath;
    }

    /**
     * Equal when directive and headerPath both match under Equality.equal. The final class and the
     * instanceof check rule out other types and null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preprocessor)) {
            return false;
        }
        Preprocessor other = (Preprocessor) obj;
        TextStyle thisStyle = this.directive;
        TextStyle otherStyle = other.directive;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.headerPath;
            otherStyle = other.headerPath;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns h(directive)*31 + h(headerPath). For example, hashes 0 and 9 give 9. A null field
     * throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.directive.hashCode();
        return result + this.headerPath.hashCode();
    }

    /**
     * Prints Preprocessor(directive=…, headerPath=…).
     */
    @Override
    public final String toString() {
        String text = "Preprocessor(directive=";
        text = text + this.directive + ", headerPath=";
        text = text + this.headerPath + ')';
        return text;
    }
}
