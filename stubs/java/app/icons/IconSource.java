// Stand-in for Compose material-icons' Icons.Filled.Refresh getter under the name app.icons.IconSource.
package app.icons;

public class IconSource {
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Refresh");
    }
}
