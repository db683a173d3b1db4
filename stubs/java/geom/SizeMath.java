// Stand-in for Compose UI's Size(width, height) packing under the name geom.SizeMath.
package geom;

public final class SizeMath {
    public static long pack(float width, float height) {
        return offsets.OffsetMath.pack(width, height);
    }
}
