// Stand-in for Compose UI's node constructor type (ComposeUiNode.Constructor) under its decompiled name.
package H0;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

public interface n_2 extends Function0<LayoutNode> {
}
