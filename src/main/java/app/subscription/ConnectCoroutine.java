/*
 * Coroutine body that calls the view model's connect to start a new billing connection.
 * SubscriptionDestination remembers one per view model and launches it as an effect when the
 * connection state's ordinal is 3.
 */
package app.subscription;

import app.recycler.util.RecyclerViewUtils;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.AsyncFunction;
import kotlin.Unit;
import scopes.CoroutineScope;

public final class ConnectCoroutine extends SuspendLambda implements AsyncFunction {
    public final SubscriptionViewModel viewModel;

    public ConnectCoroutine(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once with Unit.
        // Whatever invokeSuspend yields is returned.
        return ((ConnectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);

        SubscriptionViewModel viewModel = this.viewModel;
        viewModel.connect();
        return Unit.INSTANCE;
    }
}
