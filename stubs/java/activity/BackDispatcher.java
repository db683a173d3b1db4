// Stand-in for androidx.activity.OnBackPressedDispatcher under its decompiled name.
package activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import backhandler.BackCallback;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class BackDispatcher {
    private final ArrayDeque<BackCallback> callbacks = new ArrayDeque<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** The callback takes back presses while the owner is started, until it is removed or the owner is destroyed. */
    public void addCallback(LifecycleOwner owner, BackCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                callbacks.remove(callback);
                callbacks.add(callback);
            } else if (event == Lifecycle.Event.ON_STOP) {
                callbacks.remove(callback);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                callback.remove();
            }
        };
        callback.onRemove = () -> {
            callbacks.remove(callback);
            lifecycle.removeObserver(observer);
        };
        lifecycle.addObserver(observer);
    }

    public boolean hasEnabledCallbacks() {
        return callbacks.stream().anyMatch(callback -> callback.enabled);
    }

    /** The newest enabled callback handles the press; with none, the activity's own back runs. */
    public void onBackPressed() {
        Iterator<BackCallback> it = callbacks.descendingIterator();
        while (it.hasNext()) {
            BackCallback callback = it.next();
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) fallback.run();
    }
}
