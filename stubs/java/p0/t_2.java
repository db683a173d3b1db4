// Stand-in for Compose UI's Color.Companion constants under their decompiled names.
package p0;

import androidx.compose.ui.graphics.Color;

public final class t_2 {
    public static final long b = Color.Black;
    public static final long c = Color.DarkGray;
    public static final long e = Color.LightGray;
    public static final long g = Color.Red;
    public static final long i = Color.Unspecified;

    /** Color equality on the packed values. */
    public static boolean c(long a, long b) {
        return a == b;
    }
}
