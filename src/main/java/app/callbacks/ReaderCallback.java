package app.callbacks;

import app.files.ParseTask;

import brainfuck.console.ConsoleSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Output of the interpreter: each value is appended to the console text on the main thread. The
 * interpreter waits for it, so output and input keep their order.
 */
public final class ReaderCallback implements Function1 {
    public final ConsoleSession session;

    public ReaderCallback(ConsoleSession consoleSession) {
        this.session = consoleSession;
    }

    @Override
    public final Object invoke(Object value) {
        String output = String.valueOf(value);
        Function0 append = () -> {
            // The span watcher lets this one edit through after the prompt end.
            session.suppressNextOutput = true;
            session.text.append2(output);
            return Unit.INSTANCE;
        };
        try {
            return ParseTask.execute(append);
        } catch (Throwable throwable) {
            // An InterruptedException reaches the interpreter unchecked and ends the run.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
