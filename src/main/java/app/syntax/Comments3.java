/*
 * Immutable value holding two comment Elements and a nested JavaDoc group. equals compares the
 * three fields in turn, hashCode folds them with multiplier 31, and toString prints them. The
 * nested JavaDoc takes part through its own equals, hashCode and toString.
 */
package app.syntax;

public final class Comments3 {
    public final Element blockComment, lineComment;
    public final JavaDoc javadoc;
    /**
     * The parameter order (blockComment, javadoc, lineComment) differs from the field declaration
     * order, so callers must pass the JavaDoc second.
     */
    public Comments3(Element blockComment, JavaDoc javadoc, Element lineComment) {
        this.blockComment = blockComment; this.javadoc = javadoc; this.lineComment = lineComment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Comments3)) return false;
        var other = (Comments3)o;
        var blockComment = this.blockComment;
        var blockComment2 = other.blockComment;
        if (!Equalities.Equality.equal(blockComment, blockComment2)) return false;
        var javadoc = this.javadoc;
        var javadoc2 = other.javadoc;
        if (!Equalities.Equality.equal(javadoc, javadoc2)) return false;
        var lineComment = this.lineComment;
        var lineComment2 = other.lineComment;
        if (!Equalities.Equality.equal(lineComment, lineComment2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // The fold follows constructor order, e.g. hashes 2, 3, 4 give (2*31+3)*31+4 = 2019.
        result = result * 31 + blockComment.hashCode();
        result = result * 31 + javadoc.hashCode();
        result = result * 31 + lineComment.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = blockComment;
        var arg2 = javadoc;
        var arg3 = lineComment;
        // The javadoc part is inserted through JavaDoc.toString, so its labelled fields appear
        // nested inside this text.
        return ("Comments(blockComment=" + arg1 + ", javadoc=" + arg2 + ", lineComment=" + arg3 + ')');
    }
}
