/*
 * Coroutine body that builds the ConsoleFeature for a context. invoke creates a fresh instance
 * holding the CoreContext argument in result and runs it once; the body then takes the shell
 * command list from the core's configuration and passes it to the feature.
 */
package app.console;

import Equalities.Equality;

import com.daltalin.core.ConfigurableCore;
import com.daltalin.core.CoreContext;

import kotlin.coroutines.Continuation;

import functions.Function2;

import java.util.List;

import kotlin.Unit;

import app.recycler.util.RecyclerViewUtils;

import suspend.SuspendLambda;

public final class ShellConsoleSuspend extends SuspendLambda implements Function2 {

    public Object result;
    public final ConfigurableCore core;

    public ShellConsoleSuspend(ConfigurableCore configurableCore, Continuation continuation) {
        super(2, continuation);
        this.core = configurableCore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShellConsoleSuspend lambda = new ShellConsoleSuspend(this.core, continuation);
        // The first argument is kept in result, which invokeSuspend later casts to CoreContext.
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object coreContext, Object continuation) {
        ShellConsoleSuspend lambda = (ShellConsoleSuspend) create((CoreContext) coreContext, (kotlin.coroutines.Continuation) continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj goes through throwOnFailure before any other step runs.
        RecyclerViewUtils.throwOnFailure(obj);
        CoreContext context = (CoreContext) this.result;
        ConfigurableCore core = this.core;
        Equality.checkParameter("<this>", core);
        // The shell configured in the core, or /system/bin/sh when none is set
        Object defaultShell = RecyclerViewUtils.singletonListOf("/system/bin/sh");
        Object configuredShell = core.values.get("com.daltalin.console.key.shell");
        // A configured value must be a List, or this cast throws ClassCastException; the default
        // is a one-element list.
        List shell = (List) (configuredShell != null ? configuredShell : defaultShell);
        return new ConsoleFeature(context, shell);
    }
}
