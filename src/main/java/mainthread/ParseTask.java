package mainthread;

import android.os.Handler;
import android.os.Looper;

/** Holds the handler of the main thread, through which work from other threads is posted. */
public final class ParseTask {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ParseTask() {
    }
}
