// Stand-in for Compose UI's vector defaults (DefaultFillType = NonZero, DefaultTintBlendMode = SrcIn) under the name vector.VectorDefaults.
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final int fillType = defaultFillType;
    public static final int tint = 5;
}
