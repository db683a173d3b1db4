// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its decompiled name.
package continuations;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation.Any {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
