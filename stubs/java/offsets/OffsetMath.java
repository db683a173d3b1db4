// Stand-in for Compose UI's Offset(x, y) packing (also Size(width, height)) under the name offsets.OffsetMath.
package offsets;

public final class OffsetMath {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
