// Stand-in for Compose material3's LocalContentColor under the name material.ContentColors.
package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public class ContentColors {
    public static final ProvidableCompositionLocal<Color> local =
            CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(),
                    () -> Color.box(Color.Black));
}
