package app.ui;

import app.compose.Composer;
import app.function.ActionCallback;
import app.function.AsyncFunction;
import app.imports.ComposableSingletons;
import kotlin.Unit;

/**
 * Confirm button of the import chooser: a text button that runs the action, labelled by the
 * shared cancel label. Kind 24 is the only kind.
 */
public final class ImportChipsAction implements AsyncFunction {
    public final ActionCallback action;
    public final int kind;

    public ImportChipsAction(ActionCallback action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        Composer composer = (Composer) input;
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            S.j1_2.b(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambdaButton, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
