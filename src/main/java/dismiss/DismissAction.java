package dismiss;

import functions.Callback0;

import runtime.MutableState;

/**
 * Closes a dialog by setting the flag that shows it back to false.
 */
public final class DismissAction implements Callback0 {
    public final MutableState state;
    public final int kind;

    public DismissAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
