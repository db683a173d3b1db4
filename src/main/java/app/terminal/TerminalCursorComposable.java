/*
 * Restart callback that redraws part of a terminal window's cursor: invoked with a Composer and an
 * Integer, kind 0 calls renderCursorTop and any other kind calls renderCursorBottom, each with the
 * flags captured when the callback was built.
 */
package app.terminal;

import app.compose.Composer;
import app.compose.ComposerUtils;

import com.daltalin.terminal.AbstractTerminalWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TerminalCursorComposable implements Function2 {
    public final AbstractTerminalWindow window;
    public final int changed;
    public final int kind;

    public TerminalCursorComposable(AbstractTerminalWindow abstractTerminalWindow, int i, int i2) {
        this.kind = i2;
        this.window = abstractTerminalWindow;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object polyCompose, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                // ORs 1 into the captured flags and normalises them through updateChangedFlags
                // before handing them to the render method.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                this.window.renderCursorTop(updateChangedFlags, composer);
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                this.window.renderCursorBottom(updateChangedFlags2, composer1);
                return Unit.INSTANCE;
        }
    }
}
