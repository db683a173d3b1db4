// Stand-in for Compose UI's SolidColor under the name p0.Q.
package p0;

public final class Q extends androidx.compose.ui.graphics.SolidColor {
    public Q(long value) {
        super(value);
    }
}
