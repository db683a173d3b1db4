// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its decompiled name.
package suspend;

public abstract class ContinuationImpl extends continuations.BaseContinuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
