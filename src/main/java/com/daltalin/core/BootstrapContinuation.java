/*
 * Saved state for a suspended SetupUtils.bootstrap call: resuming stores the result, sets the top
 * bit of resultState, and calls bootstrap again with this object and null arguments.
 */
package com.daltalin.core;

import kotlin.coroutines.Continuation;
import app.setup.SetupUtils;
import suspend.ContinuationImpl;

public final class BootstrapContinuation extends ContinuationImpl {
    public long startTime;
    public Object result;
    public int resultState;

    public BootstrapContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return SetupUtils.bootstrap(null, null, null, this);
    }
}
