// Stand-in for an R8-merged lambda under its decompiled name; kind 1 is Task.await's OnCompleteListener,
// resuming the suspended continuation with the task's outcome.
package androidx.lifecycle;

import app.ui.helpers.TaskImpl;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class I_2 {
    public final int kind;
    public final Object target;

    public I_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onComplete(TaskImpl task) {
        if (kind != 1) throw new IllegalStateException("I_2 kind " + kind);
        CancellableContinuation cont = (CancellableContinuation) target;
        Exception e = task.getException();
        if (e != null) cont.resumeWith(ResultKt.createFailure(e));
        else if (task.canceled) cont.cancel(new CancellationException("Task " + task + " was cancelled normally."));
        else cont.resumeWith(task.getResult());
    }
}
