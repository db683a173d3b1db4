/*
 * Immutable group of three Elements: two escape-character entries and a string literal. equals
 * compares them in declaration order, hashCode folds them with multiplier 31, and toString prints
 * them with labels.
 */
package app.syntax;

public final class Strings3 {
    public final Element escapeCharacter1, escapeCharacter2, stringLiteral;
    /**
     * escapeCharacter1 and escapeCharacter2 share the same type and sit next to each other, so
     * their order at the call site must be kept.
     */
    public Strings3(Element escapeCharacter1, Element escapeCharacter2, Element stringLiteral) {
        this.escapeCharacter1 = escapeCharacter1; this.escapeCharacter2 = escapeCharacter2; this.stringLiteral = stringLiteral;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Strings3)) return false;
        var other = (Strings3)o;
        var escapeCharacter1 = this.escapeCharacter1;
        // escapeCharacter12 holds other.escapeCharacter1, following the name-plus-2 pattern used
        // for the other object's values.
        var escapeCharacter12 = other.escapeCharacter1;
        if (!Equalities.Equality.equal(escapeCharacter1, escapeCharacter12)) return false;
        var escapeCharacter2 = this.escapeCharacter2;
        // escapeCharacter22 likewise holds other.escapeCharacter2.
        var escapeCharacter22 = other.escapeCharacter2;
        if (!Equalities.Equality.equal(escapeCharacter2, escapeCharacter22)) return false;
        var stringLiteral = this.stringLiteral;
        var stringLiteral2 = other.stringLiteral;
        if (!Equalities.Equality.equal(stringLiteral, stringLiteral2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // e.g. hashes 2, 0, 1 give (2*31+0)*31+1 = 1923.
        result = result * 31 + escapeCharacter1.hashCode();
        result = result * 31 + escapeCharacter2.hashCode();
        result = result * 31 + stringLiteral.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = escapeCharacter1;
        var arg2 = escapeCharacter2;
        var arg3 = stringLiteral;
        // The prefix is Strings, matching StringParts' prefix rather than this class name.
        return ("Strings(escapeCharacter1=" + arg1 + ", escapeCharacter2=" + arg2 + ", stringLiteral=" + arg3 + ')');
    }
}
