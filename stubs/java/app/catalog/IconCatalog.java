// Stand-in for Compose material-icons' Icons.Filled.Stop getter under the name app.catalog.IconCatalog.
package app.catalog;

public class IconCatalog {
    public static androidx.compose.ui.graphics.vector.ImageVector stopIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Stop");
    }
}
