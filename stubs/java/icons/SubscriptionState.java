// Stand-in for Compose material-icons' Icons.Filled.Tab getter under the name icons.SubscriptionState.
package icons;

public class SubscriptionState {
    public static androidx.compose.ui.graphics.vector.ImageVector tabButtonIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.Tab");
    }
}
