// Stand-in for kotlin.ranges.RangesKt under the name math.MathUtils.
package math;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
