/*
 * A coroutine lambda that logs a remote-config fetch failure. invoke builds a fresh instance
 * through create, which stores the message argument in errorMessage, and then runs invokeSuspend
 * on that instance. invokeSuspend rethrows a failed result and writes the message to the error
 * log.
 */
package app.session;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import functions.AsyncFunction;
import results.ResultChecks;

public final class ConfigFetchLambda extends SuspendLambda implements AsyncFunction {
    public Object errorMessage;

    public ConfigFetchLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final ConfigFetchLambda configFetchLambda = new ConfigFetchLambda(2, continuation);
        configFetchLambda.errorMessage = value;
        return configFetchLambda;
    }

    @Override
    public final Object invoke(Object message, Object continuation) {
        // The message is cast to String here, so a non-String argument fails with
        // ClassCastException before anything is logged.
        final ConfigFetchLambda configFetchLambda = (ConfigFetchLambda) this.create((String) message, (Continuation) continuation);
        final kotlin.Unit unit = Unit.INSTANCE;
        configFetchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.errorMessage);
        return Unit.INSTANCE;
    }
}
