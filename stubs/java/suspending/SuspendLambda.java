// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its decompiled name.
package suspending;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
