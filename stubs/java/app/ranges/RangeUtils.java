// Stand-in for kotlin.ranges.RangesKt.until under a hand-given name.
package app.ranges;

public final class RangeUtils {
    public static kotlin.ranges.IntRange rangeUntil(int start, int end) {
        return intervals.RangeUtils.until(start, end);
    }
}
