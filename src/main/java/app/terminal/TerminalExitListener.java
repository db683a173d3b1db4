/*
 * Waits for a terminal session's shell process to exit and then replaces the window's content with
 * a TerminalContent built from the same config, view and session. The state captured at
 * construction is compared by identity with the window's current state, so a listener from an
 * older session leaves the window alone.
 */
package app.terminal;

import com.daltalin.terminal.AbstractTerminalWindow;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TermSession;
import com.daltalin.util.terminal.TerminalView;

public final class TerminalExitListener implements TermSession.OnProcessExitListener {
    public final AbstractTerminalWindow window;
    public final TerminalView terminalView;
    public final TerminalConfig config;
    public final TerminalState state;
    public final ShellTermSession session;

    /**
     * The telemetry argument becomes state and must be the exact object the window reports while
     * this session is shown, or the exit will not update the content.
     */
    public TerminalExitListener(AbstractTerminalWindow abstractTerminalWindow, TerminalState telemetry, TerminalConfig terminalConfig, TerminalView terminalView, ShellTermSession shellTermSession) {
        this.window = abstractTerminalWindow;
        this.state = telemetry;
        this.config = terminalConfig;
        this.terminalView = terminalView;
        this.session = shellTermSession;
    }

    @Override // com.daltalin.util.terminal.TermSession$OnProcessExitListener
    public final void onProcessExit() {
        AbstractTerminalWindow abstractTerminalWindow = this.window;
        // Only replace the content if the window still shows the session that exited
        if (abstractTerminalWindow.getState() == this.state) {
            TerminalView terminalView = this.terminalView;
            ShellTermSession shellTermSession = this.session;
            TerminalConfig terminalConfig = this.config;
            TerminalContent terminalContent = new TerminalContent(terminalConfig, terminalView, shellTermSession);
            // Setting content swaps out whatever the window displayed for the running session.
            abstractTerminalWindow.content.setValue(terminalContent);
        }
    }
}
