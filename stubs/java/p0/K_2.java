// Stand-in for Compose UI's RectangleShape (a_3) and Color.toArgb (E) under their decompiled names.
package p0;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class K_2 {
    public static final shapes.OutlineShape a_3 = RectangleShapeKt.RectangleShape;

    public static int E(long color) {
        return Color.argbOf(color);
    }
}
