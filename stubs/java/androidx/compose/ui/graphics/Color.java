// Stand-in for Compose UI's Color: a packed long (sRGB ARGB in the high 32 bits), boxed where callers box it.
package androidx.compose.ui.graphics;

public class Color {
    public static final long Black = of(0xFF000000L);
    public static final long DarkGray = of(0xFF444444L);
    public static final long Gray = of(0xFF888888L);
    public static final long LightGray = of(0xFFCCCCCCL);
    public static final long White = of(0xFFFFFFFFL);
    public static final long Red = of(0xFFFF0000L);
    public static final long Green = of(0xFF00FF00L);
    public static final long Blue = of(0xFF0000FFL);
    public static final long Transparent = 0L;
    public static final long Unspecified = 16L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The packed color of an ARGB value, like Compose's Color(Long). */
    public static long of(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argbOf(long color) {
        return (int) (color >>> 32);
    }

    public static Color box(long value) {
        return new graphics.Color(value);
    }

    public static String toString(long color) {
        return String.format("Color(#%08X)", argbOf(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
