package app.text.tree;

/**
 * A mutable start/end pair with value equality.
 */
public final class Modification {
    public int end;
    public int start;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Modification)) {
            return false;
        }
        Modification modification = (Modification) obj;
        return this.start == modification.start && this.end == modification.end;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * start + end, because Integer.hashCode returns the value itself; start 2, end
        // 5 gives 67. Changing a field after the object is used as a hash key changes its hash.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Modification(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
