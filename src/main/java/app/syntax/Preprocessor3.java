/*
 * Immutable pair of Elements for the inactive-branch and keyword parts. equals compares both
 * fields, hashCode combines them as 31*inactiveBranch+keyword, and toString prints them with
 * labels.
 */
package app.syntax;

public final class Preprocessor3 {
    public final Element inactiveBranch, keyword;
    public Preprocessor3(Element inactiveBranch, Element keyword) {
        // inactiveBranch comes first and keyword second; both are Element, so a swapped call still
        // compiles.
        this.inactiveBranch = inactiveBranch; this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Preprocessor3)) return false;
        var other = (Preprocessor3)o;
        var inactiveBranch = this.inactiveBranch;
        var inactiveBranch2 = other.inactiveBranch;
        if (!Equalities.Equality.equal(inactiveBranch, inactiveBranch2)) return false;
        var keyword = this.keyword;
        var keyword2 = other.keyword;
        if (!Equalities.Equality.equal(keyword, keyword2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // e.g. hashes 5 and 6 give 161, while the reverse order gives 191.
        result = result * 31 + inactiveBranch.hashCode();
        result = result * 31 + keyword.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = inactiveBranch;
        var arg2 = keyword;
        // The prefix is Preprocessor, without the class name's trailing digit.
        return ("Preprocessor(inactiveBranch=" + arg1 + ", keyword=" + arg2 + ')');
    }
}
