/*
 * A switch callback that, for kind 4, saves the new checked value through SettingsStore using the
 * terminal settings screen's context.
 */
package app.ui;

import app.terminal.SettingsStore;
import app.terminal.TerminalSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Switch handlers; kind 4 turns key echo of the terminal on or off. */
public final class ToggleHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ToggleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object checked) {
        // Every other kind throws IllegalStateException.
        if (kind != 4) {
            throw new IllegalStateException("No toggle of kind " + kind);
        }
        // target must be a TerminalSettingsScreen and checked a Boolean; otherwise a
        // ClassCastException is thrown.
        SettingsStore.instance.putBoolean(((TerminalSettingsScreen) target).context, (Boolean) checked);
        return Unit.INSTANCE;
    }
}
