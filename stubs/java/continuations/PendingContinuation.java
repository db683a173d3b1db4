// Stand-in for kotlin.coroutines.Continuation (resume = resumeWith) under its decompiled name.
package continuations;

public interface PendingContinuation extends kotlin.coroutines.Continuation<Object> {
    default void resume(Object result) {
        resumeWith(result);
    }
}
