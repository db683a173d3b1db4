// Stand-in for Compose material-icons' Icons.Filled.Folder getter under the name icons.ProjectIcons.
package icons;

public class ProjectIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector folderIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Folder");
    }
}
