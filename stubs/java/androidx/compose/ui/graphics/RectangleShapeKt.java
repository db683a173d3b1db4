// Stand-in for Compose UI's RectangleShape.
package androidx.compose.ui.graphics;

public final class RectangleShapeKt {
    public static final shapes.OutlineShape RectangleShape = new shapes.OutlineShape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
}
