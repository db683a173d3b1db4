// Stand-in for Compose UI's Color helpers (toArgb, the int color class's equals/toString) under the name app.graphics.ColorUtils.
package app.graphics;

import androidx.compose.ui.graphics.Color;

public final class ColorUtils {
    public static final int HASH_SEED = 0;

    public static int toArgb(long color) {
        return Color.argbOf(color);
    }

    public static boolean sameColor(int first, int second) {
        return first == second;
    }

    public static String colorToString(int argb) {
        return String.format("#%08X", argb);
    }
}
