/*
 * Suspend lambda that runs the owner's settings.measure on a SpanTreeNode while holding the
 * owner's monitor. It stores the Boolean result in resultRef and returns the elapsed whole
 * milliseconds as a Long. create copies the captured owner, ref and node with a new continuation,
 * and invoke builds such a copy and runs its body at once with Unit.
 */
package app.text.tree;

import app.editor.tasks.SpanTreeNode;
import app.recycler.util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MeasureTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateWatcher owner;
    public final Equalities.Ref resultRef;
    public final SpanTreeNode input;

    public MeasureTimeCoroutine(StateWatcher stateWatcher, Equalities.Ref ref, SpanTreeNode spanTreeNode, Continuation continuation) {
        super(2, continuation);
        this.owner = stateWatcher;
        this.resultRef = ref;
        this.input = spanTreeNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeasureTimeCoroutine(this.owner, this.resultRef, this.input, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MeasureTimeCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any measuring.
        RecyclerViewUtils.throwOnFailure(obj);
        StateWatcher owner = this.owner;
        Equalities.Ref resultRef = this.resultRef;
        SpanTreeNode spanTreeNode = this.input;
        synchronized (owner) {
            long nanoTime = System.nanoTime();
            resultRef.value = (Boolean) owner.settings.measure(spanTreeNode);
            // Integer division truncates, so 3,999,999 ns gives 3 ms.
            long duration = (System.nanoTime() - nanoTime) / 1000000;
            long duration2 = duration;
            return new Long(duration2);
        }
    }
}
