package app.editor.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chooser of the declarations found in a runner's Java source (EditorTask's default kind, which
 * no caller in the first commit builds). It draws nothing yet.
 */
public final class ChooserContent implements Function2<Object, Object, Object> {
    public final BrainfuckRunner runner;
    public final int kind;
    public final List<?> declarations;

    public ChooserContent(BrainfuckRunner runner, int kind, List<?> declarations) {
        this.runner = runner;
        this.kind = kind;
        this.declarations = declarations;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
