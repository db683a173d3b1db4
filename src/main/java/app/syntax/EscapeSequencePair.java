/*
 * Holds the same two invalid/valid TextStyle fields as EscapeSequence but is a separate type. Its
 * equals uses instanceof EscapeSequencePair, so an EscapeSequence and an EscapeSequencePair with
 * identical styles are never equal to each other.
 */
package app.syntax;

import util.Equality;

public final class EscapeSequencePair {
    public final TextStyle invalid;
    public final TextStyle valid;

    public EscapeSequencePair(TextStyle invalid, TextStyle valid) {
        this.invalid = invalid;
        this.valid = valid;
    }

    /**
     * Compares invalid, then valid, with Equality.equal. Because the class is final, only
     * EscapeSequencePair instances pass the type check, and null yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscapeSequencePair)) {
            return false;
        }
        EscapeSequencePair other = (EscapeSequencePair) obj;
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
     * Returns h(invalid)*31 + h(valid), the same formula as EscapeSequence, so equal style pairs
     * hash alike across both types. For example, hashes 1 and 4 give 35.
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
