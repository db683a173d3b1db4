// Stand-in for Compose material-icons' Icons.Filled.Keyboard getter under the name termicons.TerminalIcons.
package termicons;

public class TerminalIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector specialKeysIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Keyboard");
    }
}
