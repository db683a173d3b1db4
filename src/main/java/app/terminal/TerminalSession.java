package app.terminal;

import com.daltalin.util.terminal.TermSession;

/**
 * A running terminal session; stopping it kills its process.
 */
public final class TerminalSession {
    public final TermSession process;

    public TerminalSession(TermSession process) {
        this.process = process;
    }
}
