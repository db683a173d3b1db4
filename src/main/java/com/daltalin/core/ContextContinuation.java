/*
 * Saved state for a suspended SetupUtils.installData call, which also keeps a Context across the
 * suspension; resuming stores the result, sets the top bit of resultState, and re-enters
 * installData with this object and null and false arguments.
 */
package com.daltalin.core;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.setup.SetupUtils;
import suspend.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int resultState;

    public ContextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return SetupUtils.installData(null, null, null, false, false, this);
    }
}
