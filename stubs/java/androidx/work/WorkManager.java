// Stand-in for androidx.work.WorkManager (AAR): runs each enqueued request's worker in this process, one at a time,
// on a background thread (no JobScheduler, nothing persisted).
package androidx.work;

import android.content.Context;
import android.util.Log;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class WorkManager {
    private static WorkManager instance;
    private final Context appContext;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });

    private WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new WorkManager(app != null ? app : context);
        }
        return instance;
    }

    public void enqueue(WorkRequest request) {
        executor.execute(() -> run(request));
    }

    private void run(WorkRequest request) {
        try {
            Class<?> cls = Class.forName(request.spec.workerClassName, true, appContext.getClassLoader());
            ListenableWorker worker = (ListenableWorker) cls.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters(request.id, (Data) request.spec.input));
            // The worker's Result is dropped here, so retry() is never rescheduled and failure()
            // is not recorded, unlike the library, which retries with backoff and stores the
            // outcome.
            if (worker instanceof CoroutineWorker) {
                BuildersKt.runBlocking(Dispatchers.getDefault(), (scope, cont) -> ((CoroutineWorker) worker).doWork(cont));
            } else {
                ((Worker) worker).doWork();
            }
        } catch (Exception e) {
            Log.e("WM-WorkerWrapper", "Work " + request.id + " failed", e);
        }
    }
}
