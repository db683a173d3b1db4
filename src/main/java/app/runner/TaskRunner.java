package app.runner;

import androidx.collection.MutableObjectList;
import app.ui.ActionTask;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs queued tasks one after the other on a background thread. busy is true while one runs;
 * each finished task hands over to ActionTask kind 6, which starts the next one.
 */
public final class TaskRunner {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final MutableObjectList<Function0> queue = new MutableObjectList<>();
    public final androidx.compose.runtime.MutableState busy = V.d_2.O(Boolean.FALSE, V.Q.y);

    public final void setBusy(boolean busy) {
        this.busy.setValue(Boolean.valueOf(busy));
    }

    public final void startNext() {
        if (!this.running.compareAndSet(false, true)) {
            return;
        }
        Function0 task;
        synchronized (this.queue) {
            task = this.queue.isEmpty() ? null : this.queue.removeAt(0);
        }
        if (task == null) {
            this.running.set(false);
            return;
        }
        setBusy(true);
        Function0 next = task;
        new Thread(() -> {
            try {
                next.invoke();
            } finally {
                new ActionTask(6, this).invoke();
            }
        }).start();
    }
}
