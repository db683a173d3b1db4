// Stand-in for Compose material3's Icon under its decompiled name: a node keeping its content description.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public class q0_2 {
    public static void b(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        LayoutNode.emit(composer, "Icon", contentDescription, imageVector, modifier, null);
    }

    /** Icon from the arguments of any of its names, as called (vector, description, modifier, ...). */
    public static void of(Object... a) {
        LayoutNode.emit((Composer) a[a.length - 3], "Icon", (String) a[1], a[0], (Modifier) a[2], null);
    }
}
