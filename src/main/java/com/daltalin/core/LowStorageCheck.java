/*
 * Coroutine body that shows one toast on every run, then a second toast when the app's files
 * directory has under 300,000,000 free bytes; create copies the Context into a fresh instance and
 * invoke runs the body immediately.
 */
package com.daltalin.core;

import android.content.Context;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineScope;
import functions.AsyncFunction;
import kotlin.Unit;
import app.recycler.util.RecyclerViewUtils;
import suspend.SuspendLambda;
import app.files.AndroidUtils;

public final class LowStorageCheck extends SuspendLambda implements AsyncFunction {
    public final Context context;

    public LowStorageCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);
        Context context = this.context;
        AndroidUtils.showToastResId(context, 2131886338);
        // Extra warning when less than 300 MB are free
        if (context.getFilesDir().getFreeSpace() < 300 * 1000000L) {
            AndroidUtils.showToastResId(context, 2131886326);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LowStorageCheck(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LowStorageCheck lowStorageCheck = (LowStorageCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lowStorageCheck.invokeSuspend(unit);
        return unit;
    }
}
