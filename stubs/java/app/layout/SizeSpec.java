// Stand-in for Compose material-icons' Icons.Filled.MoreVert getter under the name app.layout.SizeSpec.
package app.layout;

public class SizeSpec {
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.MoreVert");
    }
}
