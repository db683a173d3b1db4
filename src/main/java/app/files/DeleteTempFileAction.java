/*
 * Suspend lambda that deletes the worker's tracking file. invoke runs a copy made by create, which
 * rethrows any failure passed in and returns a Boolean holding the result of File.delete.
 */
package app.files;

import app.recycler.util.RecyclerViewUtils;
import com.daltalin.util.android.FileOperationWorker;
import concurrency.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.AsyncFunction;
import kotlin.Unit;
import suspending.SuspendLambda;

import java.io.File;

// ==================================================
// Delete a temporary tracking file
// ==================================================
public final class DeleteTempFileAction extends SuspendLambda implements AsyncFunction {
    public final FileOperationWorker worker;

    public DeleteTempFileAction(FileOperationWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, and the copy shares this instance's worker.
        return new DeleteTempFileAction(worker, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DeleteTempFileAction) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        
        // The file is read through getValue on each run. The result is false when the file is
        // absent or cannot be deleted, and this is not treated as an error.
        return Boolean.valueOf(((File) worker.trackingFile.getValue()).delete());
    }
}
