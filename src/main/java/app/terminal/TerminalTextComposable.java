/*
 * Restart callback for four parts of a terminal window's text drawing that all take the same menu
 * entry: kind 0 calls renderText, 1 renderSelection, 2 renderLines and any other value
 * renderCaret. Each invocation takes a Composer and an Integer, ignores the Integer, and passes
 * the stored flags with 1 ORed in through updateChangedFlags.
 */
package app.terminal;

import app.compose.Composer;
import app.compose.ComposerUtils;
import app.menu.MenuEntry;

import com.daltalin.terminal.AbstractTerminalWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TerminalTextComposable implements Function2 {
    public final AbstractTerminalWindow window;
    public final MenuEntry entry;
    public final int changed;
    public final int kind;

    /**
     * The constructor takes the flags before the kind, so callers must pass the change flags as i
     * and the branch number as i2.
     */
    public TerminalTextComposable(AbstractTerminalWindow abstractTerminalWindow, MenuEntry entry, int i, int i2) {
        this.kind = i2;
        this.window = abstractTerminalWindow;
        this.entry = entry;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object polyCompose, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                window.renderText(entry, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                window.renderSelection(entry, composer1, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                window.renderLines(entry, composer2, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = ComposerUtils.updateChangedFlags(this.changed | 1);
                window.renderCaret(entry, composer3, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
