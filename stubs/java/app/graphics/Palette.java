// Stand-in for Compose UI's Color.Companion constants under the name app.graphics.Palette.
package app.graphics;

import androidx.compose.ui.graphics.Color;

public final class Palette {
    public static final long BLACK = Color.Black;
    public static final long WHITE = Color.White;
    public static final long BLUE = Color.Blue;
    public static final long GREEN = Color.Green;
}
