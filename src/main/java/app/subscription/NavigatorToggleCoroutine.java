/*
 * Coroutine body that calls the navigator's navigateToNextScreen with false.
 * SubscriptionDestination remembers one per navigator and launches it when the connection state's
 * ordinal is 1.
 */
package app.subscription;

import app.menu.NavigationHelper;
import app.recycler.util.RecyclerViewUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.AsyncFunction;
import kotlin.Unit;
import scopes.CoroutineScope;

public final class NavigatorToggleCoroutine extends SuspendLambda implements AsyncFunction {
    public final NavigationHelper navigator;

    public NavigatorToggleCoroutine(NavigationHelper navigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigatorToggleCoroutine(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the new continuation and runs it at once. Unlike
        // ConnectCoroutine, invokeSuspend's result is dropped and Unit is returned.
        NavigatorToggleCoroutine coroutine = (NavigatorToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);
        this.navigator.navigateToNextScreen(false);
        return Unit.INSTANCE;
    }
}
