// Stand-in for Compose foundation's clickable / combinedClickable element: keeps onClick (and onLongClick).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.OnClickElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClickableElement extends ModifierNodeElement implements OnClickElement {
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onLongClick;

    @SuppressWarnings("unchecked")
    public ClickableElement(boolean enabled, Object onClick, Object onLongClick) {
        this.enabled = enabled;
        this.onClick = (Function0<Unit>) onClick;
        this.onLongClick = (Function0<Unit>) onLongClick;
    }

    public static i0.r_2 add(Modifier modifier, boolean enabled, Object onClick, Object onLongClick) {
        return i0.o_2.join(modifier == null ? i0.o_2.a : modifier, new ClickableElement(enabled, onClick, onLongClick));
    }

    @Override
    public Function0<Unit> getOnClick() {
        // Disabled here gives no onClick; Compose's disabled clickable keeps its click action in
        // semantics, marked disabled.
        return enabled ? onClick : null;
    }
}
