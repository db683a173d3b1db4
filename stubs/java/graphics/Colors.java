// Stand-in for Compose UI's Color.Black (the default icon fill) under the name graphics.Colors.
package graphics;

public final class Colors {
    public static final long DEFAULT = androidx.compose.ui.graphics.Color.Black;
    public static final long baseColor = DEFAULT;
}
