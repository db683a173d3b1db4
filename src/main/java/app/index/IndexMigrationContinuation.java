/*
 * A suspend block that turns its CoreContext receiver into a ProjectDirectoryHandler built with
 * kind 1. invoke builds a fresh instance through create, which stores the context in receiver, and
 * then runs invokeSuspend with Unit as the resumed value. Nothing suspends, so the handler is
 * returned directly to the caller.
 */
package app.index;

import kotlin.coroutines.Continuation;
import app.functions.AsyncFunction;
import app.recycler.util.RecyclerViewUtils;
import app.tasks.SuspendBlock;
import app.ui.ProjectDirectoryHandler;
import kotlin.Unit;

import com.daltalin.core.CoreContext;

import Equalities.Equality;

public final class IndexMigrationContinuation extends SuspendBlock implements AsyncFunction {
    public Object receiver;

    @Override // app.tasks.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke receives: the context and the
        // continuation.
        IndexMigrationContinuation indexMigrationContinuation = new IndexMigrationContinuation(2, continuation);
        indexMigrationContinuation.receiver = obj;
        return indexMigrationContinuation;
    }

    @Override // app.functions.AsyncFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexMigrationContinuation) create((CoreContext) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.tasks.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resumed value is rethrown here, before the receiver is read.
        RecyclerViewUtils.throwOnFailure(obj);
        CoreContext messageTextView = (CoreContext) this.receiver;
        Equality.checkParameter("context", messageTextView);
        return new ProjectDirectoryHandler(messageTextView, 1);
    }

    public IndexMigrationContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
