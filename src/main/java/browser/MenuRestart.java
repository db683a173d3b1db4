/*
 * A recomposition callback for one file-browser menu item. It holds the menu scope, the browser
 * state, the change flags and a kind. When called with a composer, it redraws the item through the
 * UiHelpers function that the kind selects.
 */
package browser;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

import widgets.languageBase;

/**
 * Recomposes one of the file browser's menu items, picked by kind.
 */
public final class MenuRestart implements Function2<Object, Object, Object> {
    public final languageBase scope;
    public final BrowserState state;
    public final int changed;
    public final int kind;

    public MenuRestart(languageBase scope, BrowserState state, int changed, int kind) {
        this.scope = scope;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The lowest bit is always set on the flags passed on, whatever changed held.
        int flags = this.changed | 1;
        // A given kind always reaches the same helper, so each callback redraws the same item
        // every time. For example, kind 3 draws the storage items and kind 4 the storage roots.
        switch (this.kind) {
            case 0:
                UiHelpers.ShowSelectedItemButton(scope, state, c, flags);
                break;
            case 1:
                UiHelpers.ShowMenuCopyButton(scope, state, c, flags);
                break;
            case 2:
                UiHelpers.ShowSortButton(scope, state, c, flags);
                break;
            case 3:
                UiHelpers.ShowStorageItems(scope, state, c, flags);
                break;
            case 4:
                UiHelpers.ShowStorageRoots(scope, state, c, flags);
                break;
            case 5:
                UiHelpers.ShowPasteButton(scope, state, c, flags);
                break;
            case 6:
                UiHelpers.ShowSearchButton(scope, state, c, flags);
                break;
            case 7:
                UiHelpers.ShowSettingsButton(scope, state, c, flags);
                break;
            case 8:
                UiHelpers.ShowFileActionButton(scope, state, c, flags);
                break;
            case 9:
                UiHelpers.ShowIfNotEmpty(scope, state, c, flags);
                break;
            case 10:
                UiHelpers.ShowSelectAllButton(scope, state, c, flags);
                break;
            // Any kind below 0 or above 10 lands here and draws the refresh button.
            default:
                UiHelpers.ShowRefreshButton(scope, state, c, flags);
                break;
        }
        // Returns Unit because Function2 must return a value; the result carries nothing.
        return kotlin.Unit.INSTANCE;
    }
}
