// Stand-in for Compose UI's SolidColor brush.
package androidx.compose.ui.graphics;

public class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    /**
     * Prints the color as hex ARGB, unlike Compose's own SolidColor(value=Color(...)) text.
     */
    @Override
    public String toString() {
        return "SolidColor(" + Color.toString(value) + ")";
    }
}
