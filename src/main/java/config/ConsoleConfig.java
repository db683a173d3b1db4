package config;

import app.editor.view.SettingsState;

/**
 * Console defaults. mode is the input type a console view starts with.
 */
public final class ConsoleConfig {
    public static final int mode = SettingsState.DEFAULT;

    private ConsoleConfig() {
    }
}
