/*
 * Immutable group of three Elements for string characters, concatenation and escape sequences.
 * equals compares them in order, hashCode folds them with multiplier 31, and toString prints them
 * with labels.
 */
package app.syntax;

public final class StringParts {
    public final Element characters, concatenation, escapeSequences;
    public StringParts(Element characters, Element concatenation, Element escapeSequences) {
        this.characters = characters; this.concatenation = concatenation; this.escapeSequences = escapeSequences;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof StringParts)) return false;
        var other = (StringParts)o;
        var characters = this.characters;
        var characters2 = other.characters;
        // characters is compared first; any mismatch returns false before the remaining fields are
        // read.
        if (!Equalities.Equality.equal(characters, characters2)) return false;
        var concatenation = this.concatenation;
        var concatenation2 = other.concatenation;
        if (!Equalities.Equality.equal(concatenation, concatenation2)) return false;
        var escapeSequences = this.escapeSequences;
        var escapeSequences2 = other.escapeSequences;
        if (!Equalities.Equality.equal(escapeSequences, escapeSequences2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // e.g. hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        result = result * 31 + characters.hashCode();
        result = result * 31 + concatenation.hashCode();
        result = result * 31 + escapeSequences.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = characters;
        var arg2 = concatenation;
        var arg3 = escapeSequences;
        // The prefix is Strings, the same prefix Strings3 prints, so the two text forms are told
        // apart only by their field labels.
        return ("Strings(characters=" + arg1 + ", concatenation=" + arg2 + ", escapeSequences=" + arg3 + ')');
    }
}
