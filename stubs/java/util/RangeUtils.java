// Stand-in for kotlin.ranges.IntRange.endExclusive under a hand-given name.
package util;

public final class RangeUtils {
    public static int endExclusive(kotlin.ranges.IntProgression range) {
        return range.getLast() + 1;
    }
}
