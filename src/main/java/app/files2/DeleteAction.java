/*
 * Callback bound to one File: invoking it passes the file to the stored action, then runs the next
 * callback and returns Unit.
 */
package app.files2;

import kotlin.Unit;
import functions.ActionCallback;
import functions.OneArgFunction;

import java.io.File;

public final class DeleteAction implements ActionCallback {
    public final OneArgFunction action;
    public final File file;
    public final ActionCallback next;

    public DeleteAction(OneArgFunction oneArgFunction, File file, ActionCallback actionCallback) {
        this.action = oneArgFunction;
        this.file = file;
        this.next = actionCallback;
    }

    @Override
    public final Object invoke() {
        // The action runs before next, so if the action throws, next is not reached.
        this.action.invoke(this.file);
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
