/*
 * Saves one call of UiHelpers.ShowFileOptionsDialog, with its browser state, action flag and
 * callback, and reruns it with the composer that invoke receives.
 */
package restart;

import app.ui.helpers.UiHelpers;

import browser.BrowserState;

import functions.Callback3;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Recomposes UiHelpers.ShowFileOptionsDialog.
 */
public final class OptionsDialogRestart implements Function2<Object, Object, Object> {
    public final BrowserState state;
    public final boolean showActions;
    public final Callback3 callback;
    public final int changed;
    public final int kind;

    public OptionsDialogRestart(BrowserState state, boolean showActions, Callback3 callback, int changed, int kind) {
        this.state = state;
        this.showActions = showActions;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get their lowest bit set, so 0 becomes 1. The second argument of invoke
        // is ignored.
        UiHelpers.ShowFileOptionsDialog(state, showActions, callback, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
