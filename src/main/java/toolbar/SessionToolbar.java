package toolbar;

import V.m0_2;
import V.p_2;

import androidx.compose.ui.node.LayoutNode;

import app.editor.view.SettingsState;

import brainfuck.console.ConsoleComposeKeysMore;
import brainfuck.console.ConsoleTextAction;

import com.daltalin.core.CoreContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import widgets.ToolbarButtons;

/**
 * The common keys under a console: the keyboard, and the arrows that move the caret of its view.
 * Before a session exists the view is null and the keys do nothing.
 */
public final class SessionToolbar {
    private static final String[] ARROWS = {"\u2190", "\u2192", "\u2191", "\u2193"};

    private SessionToolbar() {
    }

    public static void draw(CoreContext context, SettingsState view, p_2 composer, int changed) {
        composer.T(-1506281731);
        Function0 keyboard = () -> {
            if (view != null) {
                view.performClick();
            }
            return Unit.INSTANCE;
        };
        LayoutNode.emit(composer, "Row", null, null, null, (row, rowChanged) -> {
            S.j1_2.f(keyboard, null, true, null, null, ConsoleComposeKeysMore.keySeven, row, 0, 0);
            // ConsoleTextAction kinds 0 to 3 move the caret left, right, up and down.
            for (int kind = 0; kind < ARROWS.length; kind++) {
                ToolbarButtons.iconButton(null, ARROWS[kind], null, null, null, new ConsoleTextAction(view, kind), row, 0, 28);
            }
            return Unit.INSTANCE;
        });
        m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (again, ignored) -> {
                draw(context, view, (p_2) again, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
