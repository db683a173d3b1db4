// Stand-in for Compose material3's RadioButton under its decompiled name: a node keeping selected and onClick.
package S;

import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public class h1_2 {
    public static void a(boolean selected, Object onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Composer composer, int changed) {
        Modifier m = onClick == null ? modifier : i0.o_2.join(modifier, new ToggleableElement(selected, onClick, true));
        LayoutNode.emit(composer, "RadioButton", null, null, m, null);
    }
}
