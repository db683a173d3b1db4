// Stand-in for kotlinx.coroutines.Deferred under its decompiled name: the coroutine that async starts.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

public class Deferred extends AbstractCoroutine<Object> implements DeferredJob {

    /**
     * Starts active always, unlike kotlinx's LAZY async, which starts inactive.
     */
    public Deferred(CoroutineContext context) {
        super(context, true, true);
    }

    @Override
    public Object await(kotlin.coroutines.Continuation completion) {
        return awaitInternal(completion);
    }

    @Override
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }
}
