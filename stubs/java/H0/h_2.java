// Stand-in for Compose UI's node setter type (ComposeUiNode.Set...) under its decompiled name.
package H0;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2<LayoutNode, Object, Unit> {
    void set(LayoutNode node, Object value);

    @Override
    default Unit invoke(LayoutNode node, Object value) {
        set(node, value);
        return Unit.INSTANCE;
    }
}
