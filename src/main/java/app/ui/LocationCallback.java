/*
 * Holds the arguments of one ImportChips call so that a recomposition can repeat that call with a
 * fresh composer.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerUtils;
import app.function.ActionCallback;
import app.function.AsyncFunction;
import app.function.OneArgFunction;
import app.imports.ImportUtils;
import kotlin.Unit;

import java.util.List;

/**
 * Restart block of ImportChips: re-invokes it with the captured arguments. Kind 26 is the only
 * kind.
 */
public final class LocationCallback implements AsyncFunction {
    public final List classes;
    public final OneArgFunction removeAction;
    public final ActionCallback addAction;
    /**
     * These are the changed flags of the original call, and every re-invocation reuses them.
     */
    public final int flags;
    public final int kind;

    public LocationCallback(List classes, OneArgFunction removeAction, ActionCallback addAction, int flags, int kind) {
        this.classes = classes;
        this.removeAction = removeAction;
        this.addAction = addAction;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        ((Integer) changed).intValue();
        // The composer comes in as input. flags gets bit 0 set before
        // ComposerUtils.updateChangedFlags turns it into the new changed value, so 4 becomes 5
        // first. kind is never checked.
        ImportUtils.ImportChips(classes, removeAction, addAction, (Composer) input, ComposerUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
