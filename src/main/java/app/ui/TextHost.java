package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import widgets.ToolbarButtons;

/** A toolbar icon button, and the text a panel shows while it has nothing to list. */
public final class TextHost {
    private TextHost() {
    }

    public static final void iconButton(Object icon, String label, Modifier modifier, Object colors, Object onLongClick, Object onClick, Composer composer, int changed, int defaults) {
        ToolbarButtons.iconButton(icon, label, modifier, colors, onLongClick, onClick, composer, changed, defaults);
    }

    public static final void emptyText(String text, long color, Composer composer, int changed) {
        S.U1_2.b(text, androidx.compose.foundation.layout.b_2.h(i0.o_2.a, 10), color, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
