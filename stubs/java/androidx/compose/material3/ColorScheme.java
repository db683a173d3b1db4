// Stand-in for Compose material3's ColorScheme: the few colors the app reads (a = primary, n = background, o = onBackground).
package androidx.compose.material3;

import androidx.compose.ui.graphics.Color;

public class ColorScheme {
    public static final ColorScheme LIGHT = new ui.ColorScheme(Color.of(0xFF6750A4L), Color.of(0xFFFFFBFEL),
            Color.of(0xFF1C1B1FL));
    public static final ColorScheme DARK = new ui.ColorScheme(Color.of(0xFFD0BCFFL), Color.of(0xFF1C1B1FL),
            Color.of(0xFFE6E1E5L));
    /**
     * Only three colors are kept; Compose's ColorScheme holds many more roles.
     */
    public final long a;
    public final long n;
    public final long o;

    public ColorScheme(long primary, long background, long onBackground) {
        this.a = primary;
        this.n = background;
        this.o = onBackground;
    }

    public Color getPrimary() {
        return Color.box(a);
    }

    public Color getBackground() {
        return Color.box(n);
    }

    public Color getOnBackground() {
        return Color.box(o);
    }
}
