// Stand-in for androidx.work.WorkRequest (AAR); the fields live in shared.WorkRequestInfo.
package androidx.work;

import java.util.UUID;
import shared.WorkRequestInfo;

public abstract class WorkRequest extends WorkRequestInfo {
    protected WorkRequest(Class<? extends ListenableWorker> workerClass, Data input) {
        super(new Spec(workerClass.getName(), input));
    }

    public UUID getId() {
        return id;
    }
}
