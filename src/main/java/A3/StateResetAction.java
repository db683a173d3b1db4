package A3;

/** The decompiled name of app.editor.ui.StateResetAction: kinds 20 to 23 set the flag that shows a dialog to true. */
public final class StateResetAction implements B7.a_2 {
    public final app.editor.ui.StateResetAction action;

    public StateResetAction(V.X_2 state, int kind) {
        this.action = new app.editor.ui.StateResetAction(state, kind);
    }

    @Override
    public Object c() {
        return this.action.invoke();
    }
}
