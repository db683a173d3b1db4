// Stand-in for Compose material-icons' Icons.Filled.ExpandMore getter under the name app.windows.IconSet.
package app.windows;

public class IconSet {
    public static androidx.compose.ui.graphics.vector.ImageVector expandIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.ExpandMore");
    }
}
