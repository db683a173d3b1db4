// Stand-in for Compose UI's Color(Long) under the name graphics.ColorFactory.
package graphics;

public final class ColorFactory {
    public static long color(long argb) {
        return androidx.compose.ui.graphics.Color.of(argb);
    }
}
