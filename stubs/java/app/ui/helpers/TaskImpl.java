// Stand-in for play-services-tasks' Task implementation (zzw) under a decompiled name.
package app.ui.helpers;

import java.util.ArrayDeque;

public final class TaskImpl {
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
        // A failed task throws a plain RuntimeException wrapping its exception here, whereas the
        // Play services Task throws RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void setException(Exception e) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
        flushListeners();
    }

    /** Runs the queued listeners once the task is complete. */
    public void flushListeners() {
        if (!isComplete()) return;
        for (CompletionListener l; (l = listeners.poll()) != null; ) l.onComplete(this);
    }

    public static final class ListenerQueue {
        private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();

        public synchronized void enqueue(CompletionListener listener) {
            queue.add(listener);
        }

        synchronized CompletionListener poll() {
            return queue.poll();
        }
    }
}
