// Stand-in for Compose UI's LayoutDirection under the name geometry.Direction.
package geometry;

public interface Direction {
    Direction Ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
}
