package runnables;

import kotlin.jvm.functions.Function0;

/** Runs a posted task on the thread whose handler it was posted to. */
public final class OpenFileRunnable implements Runnable {
    public final Object task;
    public final int kind;

    public OpenFileRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Function0) task).invoke();
    }
}
