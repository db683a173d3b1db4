// Stand-in for kotlin.ranges.IntRange (as MatchGroup.range) under a hand-given name; start = first.
package app.text.region;

public class ImportRegion extends ranges.ImportRegion {
    public final int start;

    public ImportRegion(int start, int endInclusive) {
        super(start, endInclusive, 1);
        this.start = start;
    }
}
