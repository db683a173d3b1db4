/*
 * Callback bound to a terminal window whose index picks the action: index 0 opens another terminal
 * window unless the premium limit applies, and any other index closes the bound window.
 */
package app.terminal;

import app.ui2.Window2;

import com.daltalin.core.CoreContext;
import com.daltalin.terminal.TerminalWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TerminalCloseAction implements functions.ActionCallback {
    public final TerminalWindow terminalWindow;
    public final int index;

    public TerminalCloseAction(TerminalWindow terminalWindow, int index) {
        this.index = index;
        this.terminalWindow = terminalWindow;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                Window2 window = this.terminalWindow;
                CoreContext coreContext = window.context;
                // Counts the open TerminalWindow instances, so with one open a new window is
                // attached, while with two or more a user without premium is sent to the
                // subscription screen.
                int size = coreContext.getWindowManager().findWindows(TerminalWindow.class).size();
                CoreContext coreContext2 = window.context;
                // Without premium, a second terminal window leads to the subscription screen instead
                if (size >= 2 && !coreContext2.isPremium()) {
                    coreContext2.openSubscription();
                } else {
                    new TerminalWindow(coreContext2).attach(true);
                }
                return Unit.INSTANCE;
            default:
                this.terminalWindow.close();
                return Unit.INSTANCE;
        }
    }
}
