// Stand-in for Compose foundation's selection handle content: one node carrying the handle's modifier.
package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/**
 * Only the modifier is kept; Compose also places and draws handles.
 */
public class HandleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier modifier;

    public HandleContent(Object viewSettings, long minTouchSize, boolean isLeft, Modifier modifier,
            OffsetSource offsetSource) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutNode.emit((Composer) composer, "SelectionHandle", null, null, modifier, null);
        return kotlin.Unit.INSTANCE;
    }
}
