package app.editor.ui;

import com.daltalin.editor.EditorWindow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The sheet of the declarations found in a runner's Java source (EditorTask's default kind): the
 * runner's outline, whose close button takes the sheet off the editor showing it.
 */
public final class ChooserContent implements Function3<Object, Object, Object, Object> {
    public final BrainfuckRunner runner;
    public final int kind;
    public final List<?> declarations;

    public ChooserContent(BrainfuckRunner runner, int kind, List<?> declarations) {
        this.runner = runner;
        this.kind = kind;
        this.declarations = declarations;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        B7.a_2 close = () -> {
            for (Object window : runner.context.getWindowManager().windowsOf(EditorWindow.class)) {
                if (((EditorWindow) window).getToolbarItems().contains(runner)) {
                    ((EditorWindow) window).setSheetState(null);
                }
            }
            return Unit.INSTANCE;
        };
        runner.ShowItems(runner.text, new ArrayList<>(declarations), close, (runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
