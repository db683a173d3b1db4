/*
 * DirtyMark with priority fixed at HIGH, identified by a Long id and an optional OwnerSpan.
 * Priority is not stored, so equals and hashCode use only id and owner. Because equals requires
 * this exact class, it never equals a LowPriorityDirtyMark or ContinuationMark with the same id
 * and owner.
 */
package app.marker;

import checks.Equality;

public final class HighPriorityDirtyMark extends DirtyMark {

    public final Long id;

    public final OwnerSpan owner;

    /**
     * Nothing is null-checked. A null id makes hashCode throw NullPointerException, while a null
     * owner hashes as 0.
     */
    public HighPriorityDirtyMark(final Long id, final OwnerSpan owner) {
        this.id = id;
        this.owner = owner;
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
        return Priority.HIGH;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final HighPriorityDirtyMark o)) {
            return false;
        }

        var result = Equality.areEqual(id, o.id);
        if (!result) return false;

        result = Equality.areEqual(owner, o.owner);
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = id.hashCode();
        result = 31 * result + (owner == null ? 0 : owner.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HighPriorityDirtyMark(id=" + id + ", owner=" + owner + ')';
    }

}
