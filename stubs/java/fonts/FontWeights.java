// Stand-in for Compose UI's FontWeight.SemiBold under the name fonts.FontWeights.
package fonts;

public final class FontWeights {
    public static final V0.k emphasized = V0.k.SemiBold;
}
