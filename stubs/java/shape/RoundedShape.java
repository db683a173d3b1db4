// Stand-in for Compose foundation's RoundedCornerShape under the name shape.RoundedShape: the corner size kept as data.
package shape;

public class RoundedShape implements androidx.compose.ui.graphics.Shape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
