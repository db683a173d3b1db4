// Stand-in for Compose UI's Color (boxed, with its Black constant) under the name graphics.Color.
package graphics;

public class Color extends androidx.compose.ui.graphics.Color {
    public static final long black = Black;

    public Color(long value) {
        super(value);
    }
}
