// Stand-in for Compose foundation's LocalOverscrollConfiguration under the name overscroll.OverscrollLocals.
package overscroll;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class OverscrollLocals {
    public static final ProvidableCompositionLocal<OverscrollConfiguration> LocalOverscrollConfiguration =
            CompositionLocalKt.staticCompositionLocalOf(() -> new OverscrollConfiguration(
                    androidx.compose.ui.graphics.Color.of(0xFF666666L)));
}
