/*
 * A coroutine body with two parameters that asks the browser to load its listing and finishes
 * without suspending.
 */
package app.files2;

import functions.AsyncFunction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Lists the browser's current folder when the file panel first shows, unless it is listed.
 */
public final class ReloadTask extends SuspendLambda implements AsyncFunction {
    public final FilesViewModel state;

    public ReloadTask(FilesViewModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation, and it carries over only
        // state.
        return new ReloadTask(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(result);
        state.browser.load(false);
        return Unit.INSTANCE;
    }
}
