/*
 * Coroutine body that loads the storage list with FileUi.loadStorages and stores the result in a
 * MutableState. invoke builds a fresh copy through create for each run and starts it.
 * invokeSuspend finishes in one step because it contains no suspension point.
 */
package app.files2;

import composeruntime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineScope;
import coroutinesbase.SuspendLambda;
import functions.AsyncFunction;
import listitems.FileUi;
import results.ResultChecks;

import android.content.Context;

public final class LoadStorageCoroutine extends SuspendLambda implements AsyncFunction {
    public final Context context;
    public final MutableState state;

    public LoadStorageCoroutine(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStorageCoroutine(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStorageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, so a failed start never reaches the state
        // write.
        ResultChecks.throwOnFailure(obj);
        this.state.setValue(FileUi.loadStorages(this.context));
        return Unit.INSTANCE;
    }
}
