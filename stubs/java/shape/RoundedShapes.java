// Stand-in for Compose foundation's RoundedCornerShape(dp) under the name shape.RoundedShapes.
package shape;

public class RoundedShapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
