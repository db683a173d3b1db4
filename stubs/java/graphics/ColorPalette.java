// Stand-in for Compose UI's Color.Companion constants under the name graphics.ColorPalette.
package graphics;

import androidx.compose.ui.graphics.Color;

public final class ColorPalette {
    public static final long accent = Color.Gray;
    public static final long foreground = Color.Red;
    public static final long background = Color.White;
}
