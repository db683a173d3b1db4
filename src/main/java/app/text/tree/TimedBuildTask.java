/*
 * Coroutine body that copies the owner's spans into a new SpanSnapshot and returns it as the
 * result.
 */
package app.text.tree;

import app.editor.tasks.SpanSnapshot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimedBuildTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateWatcher owner;

    public TimedBuildTask(StateWatcher owner, Continuation continuation) {
        // Arity 2 matches the Function2 signature of scope plus continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh task bound to the same owner, so no state is shared between
        // runs.
        return new TimedBuildTask(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds the fresh task for this scope and runs it with Unit as the initial result.
        return ((TimedBuildTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(result);
        long startNanos = System.nanoTime();
        SpanSnapshot snapshot = new SpanSnapshot(this.owner.spans);
        long elapsedMillis = (System.nanoTime() - startNanos) / 1000000;
        return snapshot;
    }
}
