// Stand-in for Compose UI's Color.Companion constants under the name app.graphics.ColorTokens.
package app.graphics;

import androidx.compose.ui.graphics.Color;

public final class ColorTokens {
    public static final long black = Color.Black;
    public static final long transparent = Color.Transparent;
}
