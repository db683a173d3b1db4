/*
 * Value class for the not-met state, compared only by its int reason; equals, hashCode and
 * toString all derive from that one field.
 */
package app.work.constraints;

/**
 * Constraint state whose constraints are not met.
 */
public final class ConstraintsNotMet extends ConstraintState {
    /**
     * The reason the constraints are not met.
     */
    public final int reason;

    public ConstraintsNotMet(int reason) {
        super();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, this instanceof check matches exactly ConstraintsNotMet.
        if (!(other instanceof ConstraintsNotMet)) return false;

        ConstraintsNotMet otherState = (ConstraintsNotMet) other;
        return reason == otherState.reason;
    }

    @Override
    public int hashCode() {
        // The reason itself is the hash, so equal states hash alike; for example, reason 3 hashes
        // to 3.
        return reason;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + reason + ')';
    }
}
