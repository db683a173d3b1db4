// Stand-in for Compose material3's progress indicators under its decompiled name: an unlabelled node, nothing is drawn.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public class f1_2 {
    public static void d(float strokeWidth, int a, int b, int c, long color, long trackColor, Composer composer,
            Modifier modifier) {
        LayoutNode.emit(composer, "Progress", null, null, modifier, null);
    }
}
