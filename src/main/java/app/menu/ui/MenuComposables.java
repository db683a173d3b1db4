package app.menu.ui;

import androidx.compose.ui.node.LayoutNode;

import app.menu.MenuHost;
import app.settings.SettingsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.ComposableContent;

import runtime.ComposeContext;

/** Menus and settings sections. */
public final class MenuComposables {
    private MenuComposables() {
    }

    /** The host's menu; onSelect hears the chosen entry. */
    public static void hostMenu(MenuHost host, Function1 onSelect, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Menu", null, null, null, null);
    }

    /** A settings section holding the content. */
    public static void settingsSection(SettingsItem item, ComposableContent content, ComposeContext composer, int changed) {
        LayoutNode.emit(composer, "Section", null, null, null, (Function2) content);
    }
}
