/*
 * Region between start and end attached to a ContinuationMark, with its Parent context and nesting
 * level. The natural order puts higher-priority marks first and breaks ties by ascending start,
 * ignoring end, level and parent. As a result, two regions that equals tells apart can still
 * compare as 0, and a sorted set keeps only one of them.
 */
package app.marker;

import checks.Equality;

public final class MarkingRegion implements Comparable {

    public final ContinuationMark mark;

    public final Parent parent;

    public final int level;

    public final int start;

    public final int end;

    public MarkingRegion(final ContinuationMark mark, final Parent parent, final int level, final int start, final int end) {
        // mark must be non-null because compareTo and hashCode dereference it; parent may be null.
        Equality.checkNotNull("mark", mark);
        this.mark = mark;
        this.parent = parent;
        this.level = level;
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(final Object other) {
        final MarkingRegion o = (MarkingRegion) other;
        // The cast runs first: a null passes it and reaches this check, while another type fails
        // with ClassCastException.
        Equality.checkNotNull("other", o);
        // Priority declares LOW before HIGH, so HIGH.compareTo(LOW) is positive and the negation
        // sorts HIGH first. For example, a HIGH region at 40 precedes a LOW region at 10, and HIGH
        // regions at 40 and 10 come out as 10 then 40.
        return mark.priority.compareTo(o.mark.priority) != 0 ? -mark.priority.compareTo(o.mark.priority) : Equality.compareInts(
          start,
          o.start
        );
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final MarkingRegion o)) {
            return false;
        }

        var result = Equality.areEqual(mark, o.mark);
        if (!result) return false;

        result = Equality.areEqual(parent, o.parent);
        if (!result) return false;

        result = level == o.level;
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
        result = mark.hashCode();
        result = 31 * result + (parent == null ? 0 : parent.hashCode());
        result = 31 * result + Integer.hashCode(level);
        result = 31 * result + Integer.hashCode(start);
        result = 31 * result + Integer.hashCode(end);
        return result;
    }

    @Override
    public String toString() {
        return "MarkingRegion(mark=" + mark + ", parent=" + parent + ", level=" + level + ", start=" + start + ", end=" + end + ')';
    }

}
