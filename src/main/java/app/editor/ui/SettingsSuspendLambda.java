/*
 * Coroutine function that turns a context into a new LanguageSupport built with 0. invoke creates
 * a fresh instance holding the argument, then runs its body at once with Unit as the resume value.
 */
package app.editor.ui;

import Equalities.Equality;

import app.recycler.util.RecyclerViewUtils;

import com.daltalin.core.CoreContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kt.coroutines.internal.SuspendLambda;

import kt.functions.AsyncFunction;

public final class SettingsSuspendLambda extends SuspendLambda implements AsyncFunction {
    public Object context;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance with arity 2, so the context field belongs to a single
        // run and is never shared between calls.
        SettingsSuspendLambda createDestroyLoader = new SettingsSuspendLambda(2, continuation);
        createDestroyLoader.context = obj;
        return createDestroyLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a CoreContext as the first argument fails here with a
        // ClassCastException.
        return ((SettingsSuspendLambda)
                        create((CoreContext) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked for failure before any work, so a failed resume throws
        // instead of building an object.
        RecyclerViewUtils.throwOnFailure(obj);
        CoreContext context = (CoreContext) this.context;
        Equality.checkNotNullParameter("context", context);
        return new LanguageSupport(context, 0);
    }

    public SettingsSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
