/*
 * Records one placement of a TextSpan: its parent context, nesting level, start and end offsets,
 * flags, priority and whether it is new. All eight fields take part in equals and hashCode, so two
 * Actions are equal only when every field matches.
 */
package app.marker;

import app.text.tree.TextSpan;
import checks.Equality;

public final class Action {

    /**
     * span, parent and isNew are mutable even though equals and hashCode read them. Changing one
     * while the Action is held in a hash-based set or map leaves it stored under its old hash.
     */
    public TextSpan span;

    public Parent parent;

    public final int level;

    public final int start;

    public final int end;

    public final int flags;

    public final Priority priority;

    public boolean isNew;

    public Action(final TextSpan span, final Parent parent, final int level, final int start, final int end, final int flags, final Priority priority, final boolean isNew) {
        // Only span and priority are checked, matching hashCode, which calls their hashCode
        // directly. parent may be null and then hashes as 0.
        Equality.checkNotNull("span", span);
        Equality.checkNotNull("priority", priority);
        this.span = span;
        this.parent = parent;
        this.level = level;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.priority = priority;
        this.isNew = isNew;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final Action o)) {
            return false;
        }

        var result = Equality.areEqual(span, o.span);
        if (!result) return false;

        result = Equality.areEqual(parent, o.parent);
        if (!result) return false;

        result = level == o.level;
        if (!result) return false;

        result = start == o.start;
        if (!result) return false;

        result = end == o.end;
        if (!result) return false;

        result = flags == o.flags;
        if (!result) return false;

        // Priority is an enum, so reference comparison is exact.
        result = priority == o.priority;
        if (!result) return false;

        result = isNew == o.isNew;
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = span.hashCode();
        // Folding the fields in the same order as equals with multiplier 31 keeps equal Actions on
        // equal hashes.
        result = 31 * result + (parent == null ? 0 : parent.hashCode());
        result = 31 * result + Integer.hashCode(level);
        result = 31 * result + Integer.hashCode(start);
        result = 31 * result + Integer.hashCode(end);
        result = 31 * result + Integer.hashCode(flags);
        result = 31 * result + priority.hashCode();
        result = 31 * result + Boolean.hashCode(isNew);
        return result;
    }

    @Override
    public String toString() {
        return "Action(span=" + span + ", parent=" + parent + ", level=" + level + ", start=" + start + ", end=" + end + ", flags=" + flags + ", priority=" + priority + ", new=" + isNew + ')';
    }

}
