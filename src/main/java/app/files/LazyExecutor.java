package app.files;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Reads of the editor's text run on the main thread (see ParseTask); others hand the read there. */
public class LazyExecutor {
    public static boolean isAvailable() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs block on the main thread and waits for its result; an interrupt gives null. */
    public static Object execute(Function0 block) {
        try {
            return ParseTask.execute(block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
