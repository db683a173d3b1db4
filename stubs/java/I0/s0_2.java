// Stand-in for Compose UI's CompositionLocals under their decompiled name (e = LocalGraphicsContext,
// l = LocalLayoutDirection).
package I0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class s0_2 {
    public static final ProvidableCompositionLocal<p0.B_2> e = CompositionLocalKt.staticCompositionLocalOf(() -> p0.B_2.DEFAULT);
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> l =
            ui.PlatformLocals.LocalLayoutDirection;
}
