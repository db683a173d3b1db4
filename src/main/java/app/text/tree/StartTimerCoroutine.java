package app.text.tree;

import app.recycler.util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateWatcher owner;
    public final long checkTime;

    public StartTimerCoroutine(StateWatcher stateWatcher, long checkTime, Continuation continuation) {
        super(2, continuation);
        this.owner = stateWatcher;
        this.checkTime = checkTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTimerCoroutine(this.owner, this.checkTime, continuation);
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
        // The stamp comes from System.nanoTime, taken before the checked snapshot was built, so it
        // can only be compared with other nanoTime readings, and an edit made while the check ran
        // stays later than it.
        owner.lastCheckTime = this.checkTime;
        owner.syncEditor();
        return Unit.INSTANCE;
    }
}
