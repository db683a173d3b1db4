// Stand-in for Compose UI's CornerRadius (a packed long of two floats) under the name geometry.CornerRadii.
package geometry;

public final class CornerRadii {
    public static float x(long radius) {
        return Offsets.x(radius);
    }

    public static float y(long radius) {
        return Offsets.y(radius);
    }
}
