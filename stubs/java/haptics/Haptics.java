// Stand-in for Compose UI's HapticFeedback under the name haptics.Haptics.
package haptics;

public interface Haptics extends androidx.compose.ui.hapticfeedback.HapticFeedback {
}
