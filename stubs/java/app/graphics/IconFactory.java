// Stand-in for Compose material-icons' Icons.Filled.Settings getter under the name app.graphics.IconFactory.
package app.graphics;

public class IconFactory {
    public static androidx.compose.ui.graphics.vector.ImageVector settingsIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Settings");
    }
}
