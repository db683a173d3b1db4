/*
 * A recomposition callback for one file-browser toolbar button. It keeps the state, the change
 * flags and a kind. When called with a composer, it redraws the button that kind picks through
 * UiHelpers.
 */
package browser;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Recomposes one of the file browser's toolbar buttons: 0 cut, 1 help, 2 copy.
 */
public final class ActionRestart implements Function2<Object, Object, Object> {
    public final BrowserState state;
    public final int changed;
    public final int kind;

    public ActionRestart(BrowserState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The lowest bit is always set on the flags passed on, whatever changed held.
        int flags = this.changed | 1;
        if (this.kind == 0) {
            UiHelpers.CutActionButton(state, c, flags);
        } else if (this.kind == 1) {
            UiHelpers.ShowHelpButton(state, c, flags);
        } else {
            // Any kind other than 0 or 1 lands here and draws the copy button.
            UiHelpers.CopyActionButton(state, c, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
