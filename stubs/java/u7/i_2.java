// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its decompiled name (b = create, g = invoke,
// r = invokeSuspend).
package u7;

public abstract class i_2 extends coroutines.SuspendLambda {

    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract kotlin.coroutines.Continuation b(Object value, kotlin.coroutines.Continuation completion);

    public abstract Object g(Object value, Object completion);

    public abstract Object r(Object result);

    /**
     * Unlike Kotlin's open create, which throws unless overridden, this one is final and always
     * calls b.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return b(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    public Object invoke(Object value, Object completion) {
        return g(value, completion);
    }
}
