// Stand-in for Compose material-icons' Icons.Filled.BugReport getter under the name app.drawables.IconLibrary.
package app.drawables;

public class IconLibrary {
    public static androidx.compose.ui.graphics.vector.ImageVector debugIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.BugReport");
    }
}
