/*
 * Adapts a one-argument function into a no-argument callback. The string is bound when the
 * callback is built, and each call passes it to target and returns Unit.
 */
package app.imports;

import app.function.ActionCallback;
import app.function.OneArgFunction;
import kotlin.Unit;

public final class ArgumentCallback implements ActionCallback {
    public final int kind;
    public final OneArgFunction target;
    public final String extra;

    public ArgumentCallback(int kind, String extra, OneArgFunction target) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Every kind, 0 or any other value, reaches the same call with extra.
        switch (kind) {
            case 0:
                target.invoke(extra);
                return Unit.INSTANCE;

            default:
                target.invoke(extra);
                return Unit.INSTANCE;
        }
    }
}
