// Stand-in for Compose UI's ViewConfiguration under the name platform.TouchConfig.
package platform;

public interface TouchConfig extends androidx.compose.ui.platform.ViewConfiguration {
}
