/*
 * Immutable pair of Elements for invalid and valid escape sequences, with field-by-field equality,
 * a 31-based hash and a labelled text form.
 */
package app.syntax;

public final class EscapeSequence2 {
    public final Element invalid, valid;
    public EscapeSequence2(Element invalid, Element valid) {
        this.invalid = invalid; this.valid = valid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof EscapeSequence2)) return false;
        var other = (EscapeSequence2)o;
        var invalid = this.invalid;
        var invalid2 = other.invalid;
        // invalid is compared first, and a mismatch there returns false without looking at valid.
        if (!Equalities.Equality.equal(invalid, invalid2)) return false;
        var valid = this.valid;
        var valid2 = other.valid;
        if (!Equalities.Equality.equal(valid, valid2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // The result is 31*hash(invalid)+hash(valid), e.g. 3 and 7 give 100; swapping the two
        // values gives 7*31+3 = 220, so the order matters.
        result = result * 31 + invalid.hashCode();
        result = result * 31 + valid.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = invalid;
        var arg2 = valid;
        return ("EscapeSequence(invalid=" + arg1 + ", valid=" + arg2 + ')');
    }
}
