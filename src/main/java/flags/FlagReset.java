package flags;

import app.editor.ui.StateResetAction;

import functions.Callback0;

/**
 * UiHelpers' name for StateResetAction: kinds 13 to 18 set the flag that shows a dialog back to
 * false.
 */
public final class FlagReset implements Callback0 {
    public final StateResetAction action;

    public FlagReset(Object state, int kind) {
        this.action = new StateResetAction((runtime.MutableState) state, kind);
    }

    @Override
    public Object invoke() {
        return this.action.invoke();
    }
}
