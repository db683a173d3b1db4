package app.runnables;

import android.util.Log;

import brainfuck.console.ConsoleAction;
import brainfuck.console.ConsoleSession;

/**
 * kind 23 runs the program of a console session on its thread. When the run ends, stopped or not,
 * the session is marked finished and its window stops showing it as running.
 */
public final class ConsoleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ConsoleRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ConsoleSession session = (ConsoleSession) target;
        try {
            session.reader.run();
        } catch (Throwable throwable) {
            // A stop interrupts the thread, which is not an error. Anything else is printed
            // in the console.
            if (!(throwable instanceof InterruptedException)) {
                Log.w("brainfuck", "run failed", throwable);
                try {
                    String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
                    session.reader.output.invoke("\n" + message + "\n");
                } catch (Throwable ignored) {
                }
            }
        } finally {
            session.finished = true;
            new ConsoleAction(session, 0).invoke();
        }
    }
}
