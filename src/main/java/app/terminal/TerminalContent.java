package app.terminal;

import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

/**
 * What a terminal window shows: the view of a session and the config it was started with. A new
 * instance makes the window draw again, for example when the process has exited.
 */
public final class TerminalContent {
    public final TerminalConfig config;
    public final TerminalView view;
    public final ShellTermSession session;

    public TerminalContent(TerminalConfig config, TerminalView view, ShellTermSession session) {
        this.config = config;
        this.view = view;
        this.session = session;
    }
}
