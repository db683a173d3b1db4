/*
 * Pairs the style for invalid escape sequences with the style for valid ones, as an immutable
 * value. Equality and hashing use only these two fields, in declaration order.
 */
package app.syntax;

import util.Equality;

public final class EscapeSequence {
    public final TextStyle invalid;
    public final TextStyle valid;

    public EscapeSequence(TextStyle invalid, TextStyle valid) {
        this.invalid = invalid;
        this.valid = valid;
    }

    /**
     * Equal when both invalid and valid match under Equality.equal. The final class means
     * instanceof admits only EscapeSequence, and null fails it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscapeSequence)) {
            return false;
        }
        EscapeSequence other = (EscapeSequence) obj;
        TextStyle thisStyle = this.invalid;
        TextStyle otherStyle = other.invalid;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.valid;
            otherStyle = other.valid;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns h(invalid)*31 + h(valid). For example, hashes 2 and 5 give 62 + 5 = 67. A null field
     * throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.invalid.hashCode();
        return result + this.valid.hashCode();
    }

    @Override
    public final String toString() {
        String text = "EscapeSequence(invalid=";
        text = text + this.invalid + ", valid=";
        text = text + this.valid + ')';
        return text;
    }
}
