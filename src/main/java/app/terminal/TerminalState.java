package app.terminal;

/**
 * One start of a terminal window's command. A window compares it by identity to tell whether an
 * event still belongs to the run it shows.
 */
public final class TerminalState {
    public final TerminalConfig config;

    public TerminalState(TerminalConfig config) {
        this.config = config;
    }
}
