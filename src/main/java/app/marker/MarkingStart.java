/*
 * Bundles a text string, an int modCount and a list of regions into one value, compared and hashed
 * by all three.
 */
package app.marker;

import checks.Equality;
import java.util.List;

public final class MarkingStart {

    public final String text;

    public final int modCount;

    public final List regions;

    public MarkingStart(final String text, final int modCount, final List regions) {
        // Only text is required; a null regions list is accepted and hashes as 0.
        Equality.checkNotNull("text", text);
        this.text = text;
        this.modCount = modCount;
        // The list is kept by reference, not copied, so changing it through another reference also
        // changes this object's equals and hashCode results.
        this.regions = regions;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final MarkingStart o)) {
            return false;
        }

        var result = Equality.areEqual(text, o.text);
        if (!result) return false;

        result = modCount == o.modCount;
        if (!result) return false;

        result = Equality.areEqual(regions, o.regions);
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = text.hashCode();
        result = 31 * result + Integer.hashCode(modCount);
        result = 31 * result + (regions == null ? 0 : regions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MarkingStart(text=" + text + ", modCount=" + modCount + ", regions=" + regions + ')';
    }

}
