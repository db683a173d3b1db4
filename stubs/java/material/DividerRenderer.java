// Stand-in for Compose material3's progress indicators under the name material.DividerRenderer.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/**
 * Unlike material3, linearDeterminate draws nothing; it emits a node labelled with the rounded
 * percent.
 */
public class DividerRenderer extends S.f1_2 {
    public static void circular(float strokeWidth, int a, int b, int c, long color, long trackColor, Composer composer,
            Modifier modifier) {
        d(strokeWidth, a, b, c, color, trackColor, composer, modifier);
    }

    public static void linear(float strokeWidth, int a, int b, int c, long color, long trackColor, Composer composer,
            Modifier modifier) {
        d(strokeWidth, a, b, c, color, trackColor, composer, modifier);
    }

    public static void linearDeterminate(float progress, Modifier modifier, long color, long trackColor, int strokeCap,
            Composer composer, int changed) {
        LayoutNode.emit(composer, "Progress", null, Math.round(progress * 100) + "%", modifier, null);
    }
}
