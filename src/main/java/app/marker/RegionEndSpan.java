/*
 * Span marking the close of a region matched by a TextMateBeginEndRule. It is keyed by its Parent
 * context, that rule and a nesting level, which getLevel reports to RegionSpan users. equals
 * requires this exact class, so an end span never equals a RegionStartSpan holding the same
 * fields.
 */
package app.marker;

import app.textmate.TextMateBeginEndRule;
import checks.Equality;

public final class RegionEndSpan extends RegionSpan {

    public final Parent parent;

    public final TextMateBeginEndRule region;

    @Override
    public int getLevel() {
        return level;
    }

    public final int level;

    public RegionEndSpan(final Parent parent, final TextMateBeginEndRule region, final int level) {
        // parent and region are required because hashCode calls their hashCode without null
        // checks.
        Equality.checkNotNull("parent", parent);
        Equality.checkNotNull("region", region);
        this.parent = parent;
        this.region = region;
        this.level = level;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final RegionEndSpan o)) {
            return false;
        }

        var result = Equality.areEqual(parent, o.parent);
        if (!result) return false;

        result = Equality.areEqual(region, o.region);
        if (!result) return false;

        result = level == o.level;
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // parent.hashCode() walks the whole Parent chain.
        result = parent.hashCode();
        result = 31 * result + region.hashCode();
        result = 31 * result + Integer.hashCode(level);
        return result;
    }

    @Override
    public String toString() {
        return "RegionEndSpan(parent=" + parent + ", region=" + region + ", level=" + level + ')';
    }

}
