/*
 * Holds five styles for editor guides: hard-wrap, indent, selected indent, matched-brace and
 * visual guides. It is a value object whose equals, hashCode and toString all go over the same
 * five fields in constructor order, so the three stay consistent only if a new field is added to
 * each.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class GuideStyles {

    public final TextStyle hardWrapGuide;
    public final TextStyle indentGuide;
    public final TextStyle indentGuideSelected;
    public final TextStyle matchedBraceGuide;
    public final TextStyle visualGuides;

    /**
     * Stores the arguments without checks. hashCode dereferences hardWrapGuide and visualGuides
     * directly, so those two must not be null.
     */
    public GuideStyles(TextStyle hardWrapGuide, TextStyle indentGuide, TextStyle indentGuideSelected, TextStyle matchedBraceGuide, TextStyle visualGuides) {
        this.hardWrapGuide = hardWrapGuide;
        this.indentGuide = indentGuide;
        this.indentGuideSelected = indentGuideSelected;
        this.matchedBraceGuide = matchedBraceGuide;
        this.visualGuides = visualGuides;
    }

    /**
     * Compares field by field with Equality.areEqual and returns false at the first differing
     * guide style.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideStyles)) {
            return false;
        }
        GuideStyles other = (GuideStyles) o;
        if (!Equality.areEqual(this.hardWrapGuide, other.hardWrapGuide)) {
            return false;
        }
        if (!Equality.areEqual(this.indentGuide, other.indentGuide)) {
            return false;
        }
        if (!Equality.areEqual(this.indentGuideSelected, other.indentGuideSelected)) {
            return false;
        }
        if (!Equality.areEqual(this.matchedBraceGuide, other.matchedBraceGuide)) {
            return false;
        }
        if (!Equality.areEqual(this.visualGuides, other.visualGuides)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash times 31 starts the fold, the three middle fields go through
        // mixHash, and the last field's hash is added.
        int h1 = this.hardWrapGuide.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.indentGuide, h1, 31);
        int h3 = ComposeErrorFactory.mixHash(this.indentGuideSelected, h2, 31);
        int h4 = ComposeErrorFactory.mixHash(this.matchedBraceGuide, h3, 31);
        return h4 + this.visualGuides.hashCode();
    }

    @Override
    public final String toString() {
        // Output reads Guides( followed by each field in constructor order, closed through
        // appendClosing.
        StringBuilder sb = new StringBuilder("Guides(hardWrapGuide=");
        sb.append(this.hardWrapGuide);
        sb.append(", indentGuide=");
        sb.append(this.indentGuide);
        sb.append(", indentGuideSelected=");
        sb.append(this.indentGuideSelected);
        sb.append(", matchedBraceGuide=");
        sb.append(this.matchedBraceGuide);
        sb.append(", visualGuides=");
        return ComposeErrorFactory.appendClosing(sb, this.visualGuides, ')');
    }
}
