/*
 * Callback that writes a fixed boolean into a MutableState: kind 0 sets TRUE and any other kind
 * sets FALSE. FileListItemContent gives kind 0 to the list item and kind 1 to the dropdown menu.
 */
package app.files2;

import composeruntime.MutableState;
import kotlin.Unit;
import functions.ActionCallback;

public final class SetFlagAction implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public SetFlagAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
