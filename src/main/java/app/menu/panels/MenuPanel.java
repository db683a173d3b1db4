/*
 * Content emits one layout node named "Menu" through LayoutNode.emit, passing null for each of its
 * other four arguments.
 */
package app.menu.panels;

import androidx.compose.ui.node.LayoutNode;

import app.menu.MenuModel;

import runtime.ComposeContext;

/** A panel listing a menu. */
public final class MenuPanel {
    public void Content(MenuModel menu, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Menu", null, null, null, null);
    }
}
