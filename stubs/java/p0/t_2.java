// Stand-in for Compose UI's Color.Companion constants under their decompiled names.
package p0;

import androidx.compose.ui.graphics.Color;

public final class t_2 {
    public static final long b = Color.Black;
    public static final long c = Color.DarkGray;
    public static final long e = Color.LightGray;
    public static final long g = Color.Red;
}
