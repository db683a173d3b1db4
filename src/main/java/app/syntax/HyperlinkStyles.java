/*
 * Holds four styles for hyperlinks: followed, inactive, reference and unfollowed. It is a plain
 * value object; equals, hashCode and toString all cover the four fields in constructor order.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class HyperlinkStyles {

    public final TextStyle followed;
    public final TextStyle inactive;
    public final TextStyle reference;
    public final TextStyle unfollowed;

    /**
     * No null checks are made. hashCode calls hashCode on followed and unfollowed directly, so
     * both must be set.
     */
    public HyperlinkStyles(TextStyle followed, TextStyle inactive, TextStyle reference, TextStyle unfollowed) {
        this.followed = followed;
        this.inactive = inactive;
        this.reference = reference;
        this.unfollowed = unfollowed;
    }

    /**
     * Each pair of fields is compared with Equality.areEqual, and the method returns false at the
     * first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HyperlinkStyles)) {
            return false;
        }
        HyperlinkStyles other = (HyperlinkStyles) o;
        if (!Equality.areEqual(this.followed, other.followed)) {
            return false;
        }
        if (!Equality.areEqual(this.inactive, other.inactive)) {
            return false;
        }
        if (!Equality.areEqual(this.reference, other.reference)) {
            return false;
        }
        if (!Equality.areEqual(this.unfollowed, other.unfollowed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // followed's hash times 31 seeds the result, inactive and reference are folded in with
        // mixHash, and unfollowed's hash is added last.
        int h1 = this.followed.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.inactive, h1, 31);
        int h3 = ComposeErrorFactory.mixHash(this.reference, h2, 31);
        return h3 + this.unfollowed.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Hyperlinks(followed=");
        sb.append(this.followed);
        sb.append(", inactive=");
        sb.append(this.inactive);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(", unfollowed=");
        return ComposeErrorFactory.appendClosing(sb, this.unfollowed, ')');
    }
}
