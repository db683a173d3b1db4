// Stand-in for Compose UI's LocalLayoutDirection under the name ui.PlatformLocals.
package ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;

public final class PlatformLocals {
    public static final ProvidableCompositionLocal<LayoutDirection> LocalLayoutDirection =
            CompositionLocalKt.staticCompositionLocalOf(() -> LayoutDirection.Ltr);
}
