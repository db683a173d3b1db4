/*
 * Immutable pair of Elements for background and tags. equals compares both fields, hashCode
 * combines them as 31*background+tags, and toString prints them with labels.
 */
package app.syntax;

public final class PHPCode {
    public final Element background, tags;
    public PHPCode(Element background, Element tags) {
        this.background = background; this.tags = tags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof PHPCode)) return false;
        var other = (PHPCode)o;
        var background = this.background;
        var background2 = other.background;
        // background is checked first, and a mismatch returns false without comparing tags.
        if (!Equalities.Equality.equal(background, background2)) return false;
        var tags = this.tags;
        var tags2 = other.tags;
        if (!Equalities.Equality.equal(tags, tags2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // e.g. a background hash of 4 and a tags hash of 2 give 126.
        result = result * 31 + background.hashCode();
        result = result * 31 + tags.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = background;
        var arg2 = tags;
        return ("PHPCode(background=" + arg1 + ", tags=" + arg2 + ')');
    }
}
