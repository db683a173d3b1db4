// Stand-in for Compose UI's default path fill type (NonZero) under its decompiled name.
package v0;

public final class G_2 {
    public static final int a = vector.VectorDefaults.defaultFillType;
}
