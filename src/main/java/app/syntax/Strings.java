/*
 * Groups the string-related styles: binary bytes, an EscapeTokens group, an FString group, and
 * unicode text, as one immutable value. The two nested groups take part in equals and hashCode
 * through their own methods, so Strings equality depends on how those types compare.
 */
package app.syntax;

import util.Equality;

public final class Strings {
    public final TextStyle binaryBytes;
    public final EscapeTokens escapeSequence;
    public final FString fString;
    public final TextStyle textUnicode;

    public Strings(TextStyle binaryBytes, EscapeTokens escapeSequence, FString fString, TextStyle textUnicode) {
        this.binaryBytes = binaryBytes;
        this.escapeSequence = escapeSequence;
        this.fString = fString;
        this.textUnicode = textUnicode;
    }

    /**
     * Checks binaryBytes, escapeSequence, fString and textUnicode in that order with
     * Equality.equal and returns false at the first mismatch. The final class means instanceof
     * admits only Strings, and null yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Strings)) {
            return false;
        }
        Strings other = (Strings) obj;
        TextStyle thisStyle = this.binaryBytes;
        TextStyle otherStyle = other.binaryBytes;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            EscapeTokens era1 = this.escapeSequence;
            EscapeTokens era2 = other.escapeSequence;
            if (!Equality.equal(era1, era2)) {
                return false;
            } else {
                FString thisFString = this.fString;
                FString otherFString = other.fString;
                if (!Equality.equal(thisFString, otherFString)) {
                    return false;
                } else {
                    thisStyle = this.textUnicode;
                    otherStyle = other.textUnicode;
                    if (!Equality.equal(thisStyle, otherStyle)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Computes h(binaryBytes)*29791 + h(escapeSequence)*961 + h(fString)*31 + h(textUnicode), with
     * int wraparound. For example, hashes 0, 1, 0 and 2 give 961 + 2 = 963. A null field throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.binaryBytes.hashCode();
        result = 31 * (result + this.escapeSequence.hashCode());
        result = 31 * (result + this.fString.hashCode());
        return result + this.textUnicode.hashCode();
    }

    /**
     * Prints Strings(binaryBytes=…, escapeSequence=…, fString=…, textUnicode=…), with the nested
     * groups rendered through their own toString.
     */
    @Override
    public final String toString() {
        String text = "Strings(binaryBytes=";
        text = text + this.binaryBytes + ", escapeSequence=";
        text = text + this.escapeSequence + ", fString=";
        text = text + this.fString + ", textUnicode=";
        text = text + this.textUnicode + ')';
        return text;
    }
}
