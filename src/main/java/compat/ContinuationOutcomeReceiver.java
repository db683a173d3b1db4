/*
 * Bridges an OutcomeReceiver callback to a PendingContinuation, resuming it with the result or
 * with a failure wrapping the error.
 */
package compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import continuations.PendingContinuation;

import app.recycler.util.RecyclerViewUtils;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final PendingContinuation continuation;

    public ContinuationOutcomeReceiver(PendingContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable th) {
        // The flag can flip from false to true only once, so only the first of onResult or onError
        // resumes the continuation and later calls are dropped.
        if (compareAndSet(false, true)) {
            this.continuation.resume(RecyclerViewUtils.createFailure(th));
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

    @Override
    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resume(obj);
        }
    }
}
