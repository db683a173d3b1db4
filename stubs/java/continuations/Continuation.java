// Stand-in for kotlin.coroutines.Continuation under its decompiled name; Any joins every renamed Continuation type.
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    interface Any extends Continuation, ReadSourceTask, PendingContinuation {
    }

    /** The given continuation as every renamed type: itself when it is one, else a view resuming it. */
    static Any of(kotlin.coroutines.Continuation completion) {
        if (completion == null || completion instanceof Any) {
            return (Any) completion;
        }
        return new Any() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
