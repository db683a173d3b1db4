/*
 * A two-argument suspend lambda that takes a CoreContext and produces a LanguageSupport for it.
 * invoke builds a fresh instance through create, which stores the argument in L$0, and then runs
 * invokeSuspend on that instance straight away. invokeSuspend first rethrows a failed result, then
 * reads L$0 back as the context.
 */
package app.editor.settings;

import app.editor.ui.LanguageSupport;

import Equalities.Equality;

import com.daltalin.core.CoreContext;

import app.recycler.util.RecyclerViewUtils;

import kotlin.Unit;

import suspend.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.AsyncFunction;

public final class ContextProviderCoroutine extends SuspendLambda implements AsyncFunction {
    /**
     * Set by create before invokeSuspend reads it; stays null on an instance built directly
     * through the constructor.
     */
    public Object L$0;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContextProviderCoroutine ctx = new ContextProviderCoroutine(2, completion);
        ctx.L$0 = value;
        return ctx;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs on a new instance from create, so separate calls never share L$0.
        return ((ContextProviderCoroutine) create((CoreContext) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        CoreContext ctx = (CoreContext) this.L$0;
        Equality.checkNotNullParameter("context", ctx);
        return new LanguageSupport(ctx, 4);
    }

    public ContextProviderCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
