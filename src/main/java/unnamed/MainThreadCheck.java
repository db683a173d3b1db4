package unnamed;

import android.os.Looper;

/**
 * The render tree belongs to the main thread; its passes time themselves with the monotonic clock.
 */
public final class MainThreadCheck {
    private MainThreadCheck() {
    }

    public static void assertMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("The render tree can only be used on the main thread");
        }
    }

    public static void check() {
        assertMainThread();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }
}
