// Stand-in for androidx.lifecycle.ViewModel (the Android artifact is an AAR): cleared when its store is.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewModel {
    private final List<AutoCloseable> closeables = new ArrayList<>();
    private volatile boolean cleared;

    public void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
        } else {
            synchronized (closeables) {
                closeables.add(closeable);
            }
        }
    }

    protected void onCleared() {
    }

    final void clear() {
        cleared = true;
        synchronized (closeables) {
            for (AutoCloseable c : closeables) closeQuietly(c);
            closeables.clear();
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
