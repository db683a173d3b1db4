/*
 * Holds three styles for documentation comments: the comment text, its tags, and links inside
 * tags. equals, hashCode and toString each cover all three fields in constructor order.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class KDocStyles {

    public final TextStyle kdocComment;
    public final TextStyle kdocTag;
    public final TextStyle linkInKDocTag;

    /**
     * Stores references as given. hashCode dereferences kdocComment and linkInKDocTag directly, so
     * both must be non-null.
     */
    public KDocStyles(TextStyle kdocComment, TextStyle kdocTag, TextStyle linkInKDocTag) {
        this.kdocComment = kdocComment;
        this.kdocTag = kdocTag;
        this.linkInKDocTag = linkInKDocTag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KDocStyles)) {
            return false;
        }
        KDocStyles other = (KDocStyles) o;
        if (!Equality.areEqual(this.kdocComment, other.kdocComment)) {
            return false;
        }
        if (!Equality.areEqual(this.kdocTag, other.kdocTag)) {
            return false;
        }
        if (!Equality.areEqual(this.linkInKDocTag, other.linkInKDocTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kdocComment's hash times 31 seeds the result, kdocTag is folded in with mixHash, and
        // linkInKDocTag's hash is added.
        int h1 = this.kdocComment.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.kdocTag, h1, 31);
        return h2 + this.linkInKDocTag.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KDoc(kdocComment=");
        sb.append(this.kdocComment);
        sb.append(", kdocTag=");
        sb.append(this.kdocTag);
        sb.append(", linkInKDocTag=");
        return ComposeErrorFactory.appendClosing(sb, this.linkInKDocTag, ')');
    }
}
