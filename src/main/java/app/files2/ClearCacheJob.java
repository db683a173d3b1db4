/*
 * A two-argument suspend lambda whose body does nothing but call the stored callback once and
 * finish with Unit. create copies the callback into a new instance bound to the given
 * continuation. invoke builds that instance and runs its body at once.
 */
package app.files2;

import app.recycler.util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public ClearCacheJob(Function0 callback, Continuation continuation) {
        // Arity 2 matches the Function2 interface this class implements.
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCacheJob(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearCacheJob job = (ClearCacheJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned instead. This is the same value,
        // because invokeSuspend always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
