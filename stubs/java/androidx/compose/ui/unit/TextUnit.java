// Stand-in for Compose UI's TextUnit: a packed long (unit type in the high 32 bits, the float's bits in the low ones).
package androidx.compose.ui.unit;

public final class TextUnit {
    public static final long Unspecified = 0L;
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
