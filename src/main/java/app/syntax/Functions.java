/*
 * Pairs a style for function calls with a style for function declarations, as an immutable value
 * whose equals and hashCode cover exactly these two fields.
 */
package app.syntax;

import util.Equality;

public final class Functions {
    public final TextStyle call;
    public final TextStyle declaration;

    public Functions(TextStyle call, TextStyle declaration) {
        this.call = call;
        this.declaration = declaration;
    }

    /**
     * Equal when call and declaration both match under Equality.equal. A null argument or any
     * other type fails the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Functions)) {
            return false;
        }
        Functions other = (Functions) obj;
        TextStyle thisStyle = this.call;
        TextStyle otherStyle = other.call;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.declaration;
            otherStyle = other.declaration;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns h(call)*31 + h(declaration). For example, hashes 3 and 4 give 93 + 4 = 97. A null
     * field throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.call.hashCode();
        return result + this.declaration.hashCode();
    }

    /**
     * Prints Functions(call=…, declaration=…).
     */
    @Override
    public final String toString() {
        String text = "Functions(call=";
        text = text + this.call + ", declaration=";
        text = text + this.declaration + ')';
        return text;
    }
}
