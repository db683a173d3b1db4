package app.terminal;

import app.console.ConsoleComposables;

import composable.ComposableLambda;

/** Parts of the terminal settings page that never change. */
public final class TerminalSettingsDefaults {
    /** The page's header icon, the same terminal icon as the console's. */
    public static final ComposableLambda headerContent = ConsoleComposables.consoleIcon;

    private TerminalSettingsDefaults() {
    }
}
