package terminal;

import app.terminal.SettingsStore;

/** The terminal's preferences under the name the switch handlers use. */
public final class TerminalPreferences {
    public static final SettingsStore instance = SettingsStore.instance;

    private TerminalPreferences() {
    }
}
