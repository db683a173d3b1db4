package app.ui2;

import kotlin.jvm.functions.Function2;

/** A part of a window's tab (see ScreenActionLambda); kind picks it. No caller composes one. */
public final class FileOperation implements Function2 {
    public final Window2 window;
    public final int kind;

    public FileOperation(Window2 window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("No tab part of kind " + kind);
    }
}
