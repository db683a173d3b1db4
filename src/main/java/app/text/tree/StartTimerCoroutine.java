package app.text.tree;

import app.recycler.util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateWatcher owner;

    public StartTimerCoroutine(StateWatcher stateWatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = stateWatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTimerCoroutine(this.owner, continuation);
    }

    /**
     * Runs the body immediately on a fresh copy and returns Unit, whatever the body produced.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        StartTimerCoroutine coroutine = (StartTimerCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);
        StateWatcher owner = this.owner;
        // The stamp comes from System.nanoTime, so it can only be compared with other nanoTime
        // readings, not with wall-clock time.
        owner.lastCheckTime = System.nanoTime();
        owner.syncEditor();
        return Unit.INSTANCE;
    }
}
