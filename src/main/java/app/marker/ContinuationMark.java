/*
 * DirtyMark whose id, owner and priority are all chosen by the caller and stored as fields. The
 * getters hand them to DirtyMark users, and equals and hashCode cover all three, so marks with the
 * same id but different priority are distinct.
 */
package app.marker;

import checks.Equality;

public final class ContinuationMark extends DirtyMark {

    public final Object id;

    public final Object owner;

    public final Priority priority;

    public ContinuationMark(final Object id, final Object owner, final Priority priority) {
        // id and priority must be non-null because hashCode calls their hashCode directly. owner
        // is optional and hashes as 0 when null.
        Equality.checkNotNull("id", id);
        Equality.checkNotNull("priority", priority);
        this.id = id;
        this.owner = owner;
        this.priority = priority;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public Object getOwner() {
        return owner;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final ContinuationMark o)) {
            return false;
        }

        var result = Equality.areEqual(id, o.id);
        if (!result) return false;

        result = Equality.areEqual(owner, o.owner);
        if (!result) return false;

        // priority is an enum, so identity comparison is exact.
        result = priority == o.priority;
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = id.hashCode();
        result = 31 * result + (owner == null ? 0 : owner.hashCode());
        result = 31 * result + priority.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ContinuationMark(id=" + id + ", owner=" + owner + ", priority=" + priority + ')';
    }

}
