/*
 * Pairs a DirtyMark with start and end offsets as one value. equals and hashCode use all three, so
 * the same mark at two ranges gives two distinct entries.
 */
package app.marker;

import checks.Equality;

public final class DirtyMarkData {

    public final DirtyMark mark;

    public final int start;

    public final int end;

    public DirtyMarkData(final DirtyMark mark, final int start, final int end) {
        // Only mark is checked; start and end are stored as given, with no check that start is at
        // most end.
        Equality.checkNotNull("mark", mark);
        this.mark = mark;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final DirtyMarkData o)) {
            return false;
        }

        var result = Equality.areEqual(mark, o.mark);
        if (!result) return false;

        result = start == o.start;
        if (!result) return false;

        result = end == o.end;
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // mark is non-null from the constructor, so its hashCode can be called directly.
        result = mark.hashCode();
        result = 31 * result + Integer.hashCode(start);
        result = 31 * result + Integer.hashCode(end);
        return result;
    }

    @Override
    public String toString() {
        return "DirtyMarkData(mark=" + mark + ", start=" + start + ", end=" + end + ')';
    }

}
