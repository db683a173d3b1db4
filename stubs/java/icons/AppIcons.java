// Stand-in for Compose material-icons' Icons.Filled.Verified getter under the name icons.AppIcons.
package icons;

public class AppIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector getBadgeIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Verified");
    }
}
