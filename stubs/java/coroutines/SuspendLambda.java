// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its decompiled name. Subclasses override create
// itself, or its overload over continuations.Continuation, which gets a coroutine value as every renamed scope type.
package coroutines;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation.Any {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && value instanceof kotlinx.coroutines.Job) {
            value = CoroutineScope.of((kotlinx.coroutines.CoroutineScope) value);
        }
        return create(value, (continuations.Continuation) continuations.Continuation.of(completion));
    }

    public kotlin.coroutines.Continuation create(Object value, continuations.Continuation completion) {
        return super.create(value, completion);
    }
}
