// Stand-in for Compose foundation's combinedClickable and background under the name ModifierActions.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public class ModifierActions extends a_2 {
    public static i0.r_2 combinedClick(Modifier m, Object onLongClick, Object onClick) {
        return ClickableElement.add(m, true, onClick, onLongClick);
    }

    public static i0.r_2 background(Modifier m, long color, Object shape) {
        return b(m, color, shape);
    }
}
