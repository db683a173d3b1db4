// Stand-in for Compose UI's Popup under the name window.Popups: its content becomes a "Popup" node of the tree.
package window;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Popups {
    @SuppressWarnings("unchecked")
    public static void popup(Object positionProvider, Function0<?> onDismissRequest, PopupOptions properties,
            Object content, Composer composer, int changed, int defaults) {
        LayoutNode.emit(composer, "Popup", null, null, null, (Function2<? super Composer, ? super Integer, ?>) content);
    }
}
