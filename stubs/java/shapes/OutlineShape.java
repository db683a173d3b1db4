// Stand-in for Compose UI's Shape under the name shapes.OutlineShape.
package shapes;

public interface OutlineShape extends androidx.compose.ui.graphics.Shape {
}
