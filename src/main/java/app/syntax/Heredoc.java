/*
 * Immutable pair of Elements for heredoc content and heredoc id. equals compares both fields,
 * hashCode combines them as 31*content+id, and toString prints them with labels.
 */
package app.syntax;

public final class Heredoc {
    public final Element heredocContent, heredocId;
    /**
     * Content comes first and the id second; both are Element, so a swapped call still compiles.
     */
    public Heredoc(Element heredocContent, Element heredocId) {
        this.heredocContent = heredocContent; this.heredocId = heredocId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Heredoc)) return false;
        var other = (Heredoc)o;
        var heredocContent = this.heredocContent;
        var heredocContent2 = other.heredocContent;
        if (!Equalities.Equality.equal(heredocContent, heredocContent2)) return false;
        var heredocId = this.heredocId;
        var heredocId2 = other.heredocId;
        if (!Equalities.Equality.equal(heredocId, heredocId2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // e.g. a content hash of 10 and an id hash of 1 give 311, while the reverse gives 41.
        result = result * 31 + heredocContent.hashCode();
        result = result * 31 + heredocId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = heredocContent;
        var arg2 = heredocId;
        // The label is heredocID, with a capital D, not the field name heredocId.
        return ("Heredoc(heredocContent=" + arg1 + ", heredocID=" + arg2 + ')');
    }
}
