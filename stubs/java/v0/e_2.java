// Stand-in for Compose UI's ImageVector.Builder under its decompiled name (a = addPath, b = build).
package v0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

public class e_2 extends ImageVector.Builder {
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void a(e_2 builder, List<?> nodes, Brush fill) {
        builder.addPath(nodes, fill);
    }

    public ImageVector b() {
        return build();
    }
}
