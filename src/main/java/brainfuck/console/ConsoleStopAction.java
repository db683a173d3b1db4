/*
 * Runs one of four console-window actions chosen by kind. Kinds 0 and 1 interrupt the current
 * session's interpreter thread, then join it until it has set finished. Kind 0 then clears the
 * window's session, while kind 1 leaves it in place. Kind 2 turns the show-common-keys setting off
 * for the window's context, and any other kind turns it on.
 */
package brainfuck.console;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;

import app.console.ConsoleSettings;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConsoleStopAction implements Function0 {

    public final int kind;
    public final BrainfuckConsoleWindow window;

    public ConsoleStopAction(BrainfuckConsoleWindow brainfuckConsoleWindow, int kind) {
        this.kind = kind;
        this.window = brainfuckConsoleWindow;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    ConsoleContent content = window.getSession();
                    if (content != null) {
                        ConsoleSession session = content.console;
                        // Interrupting first makes a reader blocked in SourceInputStream's timed
                        // wait leave it with InterruptedException.
                        session.thread.interrupt();

                        // Wait until the interpreter thread reports that it has finished.
                        while (!session.finished) {
                            session.thread.join();
                        }
                    }

                    // This runs even when there was no session, so the window's session is null
                    // afterwards in either case.
                    window.session.setValue(null);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ConsoleContent content = window.getSession();
                    if (content != null) {
                        ConsoleSession session = content.console;
                        session.thread.interrupt();

                        while (!session.finished) {
                            session.thread.join();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    ConsoleSettings.INSTANCE.setShowCommonKeys(window.context, false);
                    return Unit.INSTANCE;
                default:
                    ConsoleSettings.INSTANCE.setShowCommonKeys(window.context, true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as InterruptedException from join, pass through without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
