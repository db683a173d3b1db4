/*
 * Suspend lambda that turns a CoreContext into a LanguageSupport. invoke casts its two arguments,
 * create copies the context into the contextValue of a fresh instance, and invokeSuspend on that
 * instance rethrows any failure passed in, null-checks the context and returns the new
 * LanguageSupport.
 */
package app.analyzer;

import app.editor.ui.LanguageSupport;
import app.recycler.util.RecyclerViewUtils;
import com.daltalin.core.CoreContext;
import kotlin.coroutines.Continuation;
import functions.AsyncFunction;
import kotlin.Unit;
import runtime.Equality;
import suspending.SuspendLambda;

/**
 * Coroutine that creates a LanguageSupport instance for a given context.
 */
public final class AnalyzerContextCoroutine extends SuspendLambda implements AsyncFunction {

    /**
     * The context value handed to create.
     */
    public Object contextValue;

    public AnalyzerContextCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The copy always gets arity 2, which matches the two arguments that invoke takes,
        // whatever arity this instance was built with.
        AnalyzerContextCoroutine coroutine = new AnalyzerContextCoroutine(2, continuation);
        coroutine.contextValue = obj;
        return coroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The work runs on the new instance from create, so this instance's contextValue is never
        // read here.
        return ((AnalyzerContextCoroutine) create((CoreContext) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);
        CoreContext context = (CoreContext) contextValue;
        Equality.checkParameter("context", context);
        return new LanguageSupport(context, 7);
    }
}
