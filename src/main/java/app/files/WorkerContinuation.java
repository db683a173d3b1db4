/*
 * Continuation that resumes FileOperationWorker.doWork. invokeSuspend stores the value it is
 * resumed with in resultValue, sets the sign bit of labelState, and calls doWork again with this
 * same continuation.
 */
package app.files;

import com.daltalin.util.android.FileOperationWorker;

import suspending.ContinuationImpl;

// ==================================================
// Continuation for FileOperationWorker
// ==================================================
public final class WorkerContinuation extends ContinuationImpl {
    public Object resultValue;
    public int stepIndex;
    public FileOperationWorker workerRef;
    public int labelState;
    public final FileOperationWorker worker;

    public WorkerContinuation(FileOperationWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        // OR-ing in the sign bit leaves the lower label bits unchanged.
        labelState |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
