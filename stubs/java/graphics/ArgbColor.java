// Stand-in for Compose UI's Color.toArgb with the boxed int color it feeds, under the name graphics.ArgbColor.
package graphics;

public final class ArgbColor {
    public final int argb;

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    public static int toArgb(long color) {
        return androidx.compose.ui.graphics.Color.argbOf(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArgbColor && ((ArgbColor) other).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }
}
