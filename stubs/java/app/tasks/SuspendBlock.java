// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its decompiled name.
package app.tasks;

public abstract class SuspendBlock extends coroutines.SuspendLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
