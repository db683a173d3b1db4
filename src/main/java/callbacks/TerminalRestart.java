/*
 * Lambda that draws the terminal screen again when its composition is recomposed. invoke calls
 * UiHelpers.TerminalScreen with the context, view and session captured at construction, so every
 * recomposition reuses the same session. Its second argument is ignored.
 */
package callbacks;

import app.ui.helpers.UiHelpers;

import com.daltalin.core.CoreContext;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Recomposes UiHelpers.TerminalScreen.
 */
public final class TerminalRestart implements Function2<Object, Object, Object> {
    public final CoreContext context;
    public final TerminalView terminalView;
    public final ShellTermSession session;
    public final int changed;
    public final int kind;

    public TerminalRestart(CoreContext context, TerminalView terminalView, ShellTermSession session, int changed, int kind) {
        this.context = context;
        this.terminalView = terminalView;
        this.session = session;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags are passed with their lowest bit set, so 4 becomes 5.
        UiHelpers.TerminalScreen(context, terminalView, session, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
