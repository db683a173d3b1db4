// Stand-in for androidx.work.CoroutineWorker (AAR): a suspending doWork, run on WorkManager's background thread.
package androidx.work;

import android.content.Context;
import kotlin.coroutines.Continuation;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object doWork(Continuation<? super Result> continuation);
}
