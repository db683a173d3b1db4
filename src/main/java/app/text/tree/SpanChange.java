/*
 * An immutable record of one span going from an old range and flags to a new one. ChangeRecorder
 * collects these, and UndoManager groups them into a CompositeAction.
 */
package app.text.tree;

import checks.Equality;

public final class SpanChange {
    public final TextSpan span;
    public final int newEnd;
    public final int newFlags;
    public final int newStart;
    public final int oldEnd;
    public final int oldFlags;
    public final int oldStart;

    /**
     * Parameters run old start, end and flags, then new start, end and flags, while
     * ChangeRecorder.record takes the new values first. An old side of -1, -1, 0 marks a span that
     * was inserted; a new side of -1, -1, 0 marks one that was removed.
     */
    public SpanChange(TextSpan textSpan, int i, int i2, int i3, int i4, int i5, int i6) {
        this.span = textSpan;
        this.oldStart = i;
        this.oldEnd = i2;
        this.oldFlags = i3;
        this.newStart = i4;
        this.newEnd = i5;
        this.newFlags = i6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanChange)) {
            return false;
        }
        SpanChange spanChange = (SpanChange) obj;
        return Equality.areEqual(this.span, spanChange.span) && this.oldStart == spanChange.oldStart && this.oldEnd == spanChange.oldEnd && this.oldFlags == spanChange.oldFlags && this.newStart == spanChange.newStart && this.newEnd == spanChange.newEnd && this.newFlags == spanChange.newFlags;
    }

    @Override
    public final int hashCode() {
        // Folds the span's hash and the six ints in field order, multiplying by 31 before each
        // addition, so it stays consistent with equals, which compares the same seven values.
        int i = this.span.hashCode() * 31;
        i = (Integer.hashCode(this.oldStart) + i) * 31;
        i = (Integer.hashCode(this.oldEnd) + i) * 31;
        i = (Integer.hashCode(this.oldFlags) + i) * 31;
        i = (Integer.hashCode(this.newStart) + i) * 31;
        i = (Integer.hashCode(this.newEnd) + i) * 31;
        return Integer.hashCode(this.newFlags) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanChange(span=");
        sb.append(this.span);
        sb.append(", oldStart=");
        sb.append(this.oldStart);
        sb.append(", oldEnd=");
        sb.append(this.oldEnd);
        sb.append(", oldFlags=");
        sb.append(this.oldFlags);
        sb.append(", newStart=");
        sb.append(this.newStart);
        sb.append(", newEnd=");
        sb.append(this.newEnd);
        sb.append(", newFlags=");
        sb.append(this.newFlags);
        sb.append(')');
        return sb.toString();
    }
}
