// Stand-in for Compose UI's FontWeight.Bold under the name font.FontWeights.
package font;

public final class FontWeights {
    public static final V0.k BOLD = V0.k.x;
}
