package app.files;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import kotlin.jvm.functions.Function0;

/**
 * Main-thread helpers for the console text: prepare checks that the caller is on the main thread,
 * and execute runs a block there and waits for its result.
 */
public final class ParseTask {
    private ParseTask() {
    }

    public static void prepare() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The console text is only used on the main thread");
        }
    }

    /**
     * On the main thread the block runs at once. From another thread an interrupt ends the wait
     * and the block is dropped if it has not run yet.
     */
    public static Object execute(Function0 block) throws InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return block.invoke();
        }
        FutureTask<Object> task = new FutureTask<>(block::invoke);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            task.cancel(false);
            throw e;
        } catch (ExecutionException e) {
            throw rethrow(e.getCause());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
