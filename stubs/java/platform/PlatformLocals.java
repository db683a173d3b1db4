// Stand-in for Compose UI's LocalHapticFeedback and LocalViewConfiguration under the name platform.PlatformLocals.
package platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PlatformLocals {
    /** Nothing vibrates without a device: the default feedback does nothing. */
    public static final ProvidableCompositionLocal<haptics.Haptics> localHaptics =
            CompositionLocalKt.staticCompositionLocalOf(() -> type -> { });
    public static final ProvidableCompositionLocal<Settings> localViewSettings =
            CompositionLocalKt.staticCompositionLocalOf(Settings::new);

    /** The default view configuration, under both of its names. */
    public static final class Settings implements ViewSettings, TouchConfig {
    }
}
