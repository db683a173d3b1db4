/*
 * Immutable node in a singly linked chain of matches. Each node holds start, end, strength and a
 * transparent flag and points to the previous node, with null ending the chain. equals and
 * hashCode recurse through previous, so they compare and hash the whole chain, at a cost
 * proportional to its length.
 */
package app.marker;

import checks.Equality;

public final class MatchParent {

    public final int start;

    public final int end;

    public final int strength;

    public final boolean transparent;

    public final MatchParent previous;

    public MatchParent(final int start, final int end, final int strength, final boolean transparent, final MatchParent previous) {
        this.start = start;
        this.end = end;
        this.strength = strength;
        this.transparent = transparent;
        this.previous = previous;
    }

    public final int getEnd() {
        return end;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final MatchParent o)) {
            return false;
        }

        var result = start == o.start;
        if (!result) return false;

        result = end == o.end;
        if (!result) return false;

        result = strength == o.strength;
        if (!result) return false;

        result = transparent == o.transparent;
        if (!result) return false;

        // Two nodes are equal only if every node down to the null end matches.
        result = Equality.areEqual(previous, o.previous);
        if (!result) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(start);
        result = 31 * result + Integer.hashCode(end);
        result = 31 * result + Integer.hashCode(strength);
        result = 31 * result + Boolean.hashCode(transparent);
        // Example with start 1, end 2, strength 0, transparent false and no previous: the running
        // value goes 1, then 33, then 1023, then 31*1023 + 1237 = 32950, and finally 31*32950 + 0
        // = 1021450.
        result = 31 * result + (previous == null ? 0 : previous.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MatchParent(start=" + start + ", end=" + end + ", strength=" + strength + ", transparent=" + transparent + ", previous=" + previous + ')';
    }

}
