package app.editor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Contents of top bars and screens; kind selects which. 17 is the action row of a file window:
 * the window's own buttons that it was handed in content.
 */
public final class ScreenBuilder implements Function3 {
    public final Object target;
    public final int kind;
    public final Object content;

    public ScreenBuilder(Object target, int kind, Object content) {
        this.target = target;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 17:
                S.j1_2.content(content, scope, (androidx.compose.runtime.Composer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No content of kind " + kind);
        }
    }
}
