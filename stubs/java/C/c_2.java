// Stand-in for Compose foundation's BoxWithConstraints under its decompiled name: a node whose content gets the screen size.
package C;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function3;

public class c_2 {
    public static void a(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        v_2 scope = new v_2();
        LayoutNode.emit(composer, null, null, null, modifier, (c, ch) -> content.invoke(scope, c, 0));
    }
}
