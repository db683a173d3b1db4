// Stand-in for kotlin.ranges.IntRange / IntProgression under a hand-given name (callers read first/last/step).
package ranges;

import kotlin.ranges.IntProgression;

public class ImportRegion extends IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public ImportRegion(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
