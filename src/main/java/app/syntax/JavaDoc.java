/*
 * Immutable group of four Elements for documentation-comment parts: markup, tag, tag value and
 * text. It is nested inside Comments3 and supplies that class's javadoc comparison and hash.
 * equals, hashCode and toString handle the fields in declaration order.
 */
package app.syntax;

public final class JavaDoc {
    public final Element markup, tag, tagValue, text;
    public JavaDoc(Element markup, Element tag, Element tagValue, Element text) {
        this.markup = markup; this.tag = tag; this.tagValue = tagValue; this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof JavaDoc)) return false;
        var other = (JavaDoc)o;
        var markup = this.markup;
        var markup2 = other.markup;
        if (!Equalities.Equality.equal(markup, markup2)) return false;
        var tag = this.tag;
        var tag2 = other.tag;
        if (!Equalities.Equality.equal(tag, tag2)) return false;
        var tagValue = this.tagValue;
        var tagValue2 = other.tagValue;
        if (!Equalities.Equality.equal(tagValue, tagValue2)) return false;
        var text = this.text;
        var text2 = other.text;
        if (!Equalities.Equality.equal(text, text2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // e.g. four hashes of 1 fold to 32, 993 and then 30784.
        result = result * 31 + markup.hashCode();
        result = result * 31 + tag.hashCode();
        result = result * 31 + tagValue.hashCode();
        result = result * 31 + text.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = markup;
        var arg2 = tag;
        var arg3 = tagValue;
        var arg4 = text;
        // Comments3.toString concatenates this string into its own output.
        return ("JavaDoc(markup=" + arg1 + ", tag=" + arg2 + ", tagValue=" + arg3 + ", text=" + arg4 + ')');
    }
}
