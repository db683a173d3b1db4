/*
 * A suspend block that wraps its CoreContext receiver in a JavaIndexer of kind 0. invoke creates a
 * new instance through create, which stores the context, and immediately runs invokeSuspend with
 * Unit, so the indexer is returned without suspending.
 */
package app.index;

import kotlin.coroutines.Continuation;
import app.functions.AsyncFunction;
import app.recycler.util.RecyclerViewUtils;
import app.tasks.SuspendBlock;
import kotlin.Unit;

import com.daltalin.core.CoreContext;

import Equalities.Equality;

public final class IndexSetupContinuation extends SuspendBlock implements AsyncFunction {
    public Object receiver;

    @Override // app.tasks.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        IndexSetupContinuation indexSetupContinuation = new IndexSetupContinuation(2, continuation);
        indexSetupContinuation.receiver = obj;
        return indexSetupContinuation;
    }

    @Override // app.functions.AsyncFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexSetupContinuation) create((CoreContext) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.tasks.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failure passed as the resume value is rethrown here, before any work is done.
        RecyclerViewUtils.throwOnFailure(obj);
        CoreContext messageTextView = (CoreContext) this.receiver;
        Equality.checkParameter("context", messageTextView);
        // With kind 0 the indexer adds the first settings section in settingsContent. Its onLoad
        // returns at once, because only kind 7 loads the index.
        return new JavaIndexer(messageTextView, 0);
    }

    public IndexSetupContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
