// Stand-in for androidx.work.impl.WorkContinuationImpl under a decompiled name: the requests of one enqueue.
package workimpl;

import java.util.List;
import shared.WorkRequestInfo;

public final class WorkChain {
    public final List<? extends WorkRequestInfo> requests;

    public WorkChain(List<? extends WorkRequestInfo> requests) {
        this.requests = requests;
    }
}
