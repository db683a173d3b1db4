/*
 * Restart callback for TerminalSettingsScreen's rows: when the composer re-runs a restart group it
 * invokes this with a Composer, and kind picks which row method to run again with the same screen,
 * column scope and original flags.
 */
package app.terminal;

import app.compose.Composer;
import app.compose.ComposerUtils;
import app.menu.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TerminalSettingsComposable implements Function2 {

    public final TerminalSettingsScreen screen;
    public final ColumnScope columnScope;
    public final int flags;
    public final int kind;

    public TerminalSettingsComposable(TerminalSettingsScreen screen, ColumnScope columnScope, int flags, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.columnScope = columnScope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object polyCompose, Object obj2) {
        // Kind 0 redraws the color scheme rows, 1 the font size row and any other value the echo
        // toggle, matching the kinds each row method passes when it ends its restart group.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                // The Integer argument is ignored; 1 is ORed into the stored flags and normalised
                // by updateChangedFlags.
                int changedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                this.screen.showColorSchemeItems(this.columnScope, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                this.screen.showFontSizeItem(this.columnScope, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) polyCompose;
                ((Integer) obj2).intValue();
                int changedFlags3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                this.screen.showEchoToggle(this.columnScope, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
