// Stand-in for play-services-tasks' OnCompleteListener holder (zzj) under a decompiled name.
package app.ui.helpers;

import java.util.concurrent.Executor;

public final class CompletionListener {
    public final Executor executor;
    public final androidx.lifecycle.I_2 listener;

    public CompletionListener(Executor executor, androidx.lifecycle.I_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(TaskImpl task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
