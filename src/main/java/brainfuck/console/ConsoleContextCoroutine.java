/*
 * Coroutine body that turns a CoreContext into a LanguageSupport built from that context and the
 * value 8. create stores its argument in con on a fresh instance. invoke calls create and then
 * runs invokeSuspend at once, so the body finishes without suspending.
 */
package brainfuck.console;

import com.daltalin.core.CoreContext;

import app.recycler.util.RecyclerViewUtils;

import app.editor.ui.LanguageSupport;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

import app.runtime.Equalities;

public final class ConsoleContextCoroutine extends SuspendLambda implements Function2 {


    /**
     * Holds the context given to create; invokeSuspend reads it as a CoreContext.
     */
    public Object con;

    @Override
    public final Object invokeSuspend(Object it) {
        RecyclerViewUtils.throwOnFailure(it);
        CoreContext context = (CoreContext) con;
        Equalities.checkNotNullParameter("context", context);
        return new LanguageSupport(context, 8);
    }


    public ConsoleContextCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object context, Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, the context and the continuation.
        ConsoleContextCoroutine base = new ConsoleContextCoroutine(2, continuation);
        base.con = context;
        return base;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((ConsoleContextCoroutine) create((CoreContext) context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
