package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The confirm button's handler of a file choice (see ScreenActionLambda); no caller runs one. */
public final class FileLambda implements Function0 {
    public FileLambda(Function1 onSelect, Function0 onConfirm, V.X_2 state, int kind) {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No file action");
    }
}
