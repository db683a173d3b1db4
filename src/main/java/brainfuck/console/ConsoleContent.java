/*
 * Pairs the editor view state shown in the console window with the session that feeds it. It
 * behaves as a value: equality, hash and text form all come from both fields.
 */
package brainfuck.console;

import app.editor.view.SettingsState;

import app.runtime.Equalities;

public final class ConsoleContent  {


    public final SettingsState view;
    public final ConsoleSession console;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsoleContent)) {
            return false;
        }
        ConsoleContent consoleContent = (ConsoleContent) obj;
        return Equalities.areEqual(this.view, consoleContent.view) && Equalities.areEqual(this.console, consoleContent.console);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as view hash * 31 + console hash, matching equals, which
        // compares the same two fields. Both fields must be non-null, since hashCode is called on
        // each.
        return (this.view.hashCode() * 31) + this.console.hashCode();
    }

    @Override
    public String toString() {
        SettingsState settingsState = this.view;
        ConsoleSession consoleSession = this.console;
        return "ConsoleContent(consoleView=" + settingsState + ", console=" + consoleSession + ")";
    }

    public ConsoleContent(SettingsState settingsState, ConsoleSession consoleSession) {
        this.view = settingsState;
        this.console = consoleSession;
    }

}
