// Stand-in for Compose material-icons' Icons.Filled.Storage getter under the name storageicons.StorageIcons.
package storageicons;

public class StorageIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector storageIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Storage");
    }
}
