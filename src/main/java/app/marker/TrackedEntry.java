package app.marker;

/**
 * A cursor over the tracker's pending spans for one depth: the next index to read and the index
 * where the entries of that depth end.
 */
public final class TrackedEntry {
    public int index;
    public int limit;

    public TrackedEntry(int index, int limit) {
        this.index = index;
        this.limit = limit;
    }
}
