/*
 * Forwards toolbar pieces to ToolbarButtons: each method passes its arguments, unchanged and in
 * the same order, to one ToolbarButtons call, adding no state or logic.
 */
package menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import widgets.ToolbarButtons;

/** A window's toolbar pieces: an icon button, and an icon button that opens a menu. */
public final class MenuComponents {
    private MenuComponents() {
    }

    /**
     * changed and defaults go through untouched, so they must keep the meaning
     * ToolbarButtons.iconButton gives them.
     */
    public static final void menuItem(Object icon, String label, Modifier modifier, Object colors, Object onLongClick, Object onClick, Composer composer, int changed, int defaults) {
        ToolbarButtons.iconButton(icon, label, modifier, colors, onLongClick, onClick, composer, changed, defaults);
    }

    public static final void iconMenu(Object icon, String label, float width, Object content, Composer composer, int changed, int defaults) {
        ToolbarButtons.menuButton(icon, label, width, content, composer, changed, defaults);
    }
}
