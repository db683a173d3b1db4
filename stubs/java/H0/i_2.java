// Stand-in for Compose UI's ComposeUiNode.Companion under its decompiled name: the node constructor and setters.
package H0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public class i_2 {
    public static final n_2 b = LayoutNode.CONSTRUCTOR;
    public static final h_2 f = (node, v) -> node.measurePolicy = v;
    public static final h_2 e = (node, v) -> node.locals = v;
    public static final h_2 i = (node, v) -> node.compositeKeyHash = ((Number) v).intValue();
    public static final h_2 c = (node, v) -> node.modifier = (Modifier) v;
}
