package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click handler around action (see ToggleActionLambda); kind picks its argument. No caller runs one. */
public final class ActionArgLambda implements Function0 {
    public final int kind;
    public final Function1 action;

    public ActionArgLambda(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No action of kind " + kind);
    }
}
