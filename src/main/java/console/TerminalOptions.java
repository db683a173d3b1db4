package console;

import app.terminal.SettingsStore;

/** The terminal's appearance settings, as the terminal window reads them. */
public final class TerminalOptions {
    public static final SettingsStore DEFAULT = SettingsStore.instance;

    private TerminalOptions() {
    }
}
