// Stand-in for Compose UI's ViewConfiguration under the name platform.ViewSettings.
package platform;

public interface ViewSettings extends androidx.compose.ui.platform.ViewConfiguration {
}
