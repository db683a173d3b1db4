package app.editor.ui;

import Equalities.Equality;

import app.recycler.util.RecyclerViewUtils;

import com.daltalin.core.CoreContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kt.coroutines.internal.SuspendLambda;

import kt.functions.AsyncFunction;

/**
 * An editor key plugin: for the CoreContext it is invoked with, it builds the LanguageSupport of
 * one language id. The named plugins of the language modules are this class with their id.
 */
public class LanguagePlugin extends SuspendLambda implements AsyncFunction {
    public final int languageId;
    public Object context;

    public LanguagePlugin(int languageId, Continuation continuation) {
        super(2, continuation);
        this.languageId = languageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LanguagePlugin plugin = new LanguagePlugin(languageId, continuation);
        plugin.context = obj;
        return plugin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguagePlugin) create((CoreContext) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);
        CoreContext context = (CoreContext) this.context;
        Equality.checkNotNullParameter("context", context);
        return new LanguageSupport(context, languageId);
    }
}
