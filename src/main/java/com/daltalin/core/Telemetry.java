/*
 * Coroutine body that logs install progress and the plan's total size, then suspends for one
 * second; create makes a fresh copy bound to a continuation, and invoke starts that copy.
 */
package com.daltalin.core;

import android.util.Log;

import app.recycler.util.RecyclerViewUtils;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineScope;
import functions.AsyncFunction;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import progress.ProgressTracker;
import suspend.SuspendLambda;

/**
 * Logs the install's progress once a second until the install cancels it.
 */
public final class Telemetry extends SuspendLambda implements AsyncFunction {
    /**
     * Read only for its totalSize in the log line.
     */
    public final InstallPlan installPlan;
    public final ProgressTracker progressTracker;

    public Telemetry(InstallPlan installPlan, ProgressTracker progressTracker, Continuation continuation) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.installPlan = installPlan;
        this.progressTracker = progressTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);
        // Each resume comes back here, so this logs and waits again until cancelled.
        Log.i("com.daltalin.core.data", "Installed " + this.progressTracker.progress.state.getValue() + "% of " + this.installPlan.totalSize);
        return DelayKt.delay(1000L, this);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Telemetry(this.installPlan, this.progressTracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a new instance, so this one stays reusable for later launches; the scope
        // argument is only cast.
        return ((Telemetry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
