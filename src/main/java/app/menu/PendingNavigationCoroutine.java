/*
 * A coroutine body that registers a DestinationMatcher on the NavController and at once runs it
 * for the destination already on top of the back stack. As a result, onMatch sees the current
 * screen as well as later changes. b builds a fresh instance bound to the given continuation, and
 * g creates one and runs r with Unit.
 */
package app.menu;

import java.util.List;

public final class PendingNavigationCoroutine extends u7.i_2 implements B7.e_2 {
    public final d2.y_2 navController;
    public final List screens;
    public final B7.c_2 onMatch;

    public PendingNavigationCoroutine(d2.y_2 navController, List screens, B7.c_2 onMatch, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.screens = screens;
        this.onMatch = onMatch;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PendingNavigationCoroutine(navController, this.screens, this.onMatch, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        PendingNavigationCoroutine coroutine = (PendingNavigationCoroutine) b((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        app.recycler.util.Y_2.q(obj);
        List list = this.screens;
        B7.c_2 onNavigationChange = this.onMatch;
        DestinationMatcher destinationMatcher = new DestinationMatcher(list, onNavigationChange);
        d2.y_2 navController = this.navController;
        navController.getClass();
        // The listener is added before the top entry is checked; the direct call below handles the
        // destination that is current at this moment.
        navController.q.add(destinationMatcher);
        o7.l_2 backStack = navController.g;
        // On an empty back stack only the listener is registered, and onMatch waits for the first
        // change. A top destination with no matching screen throws NoSuchElementException here.
        if (!backStack.isEmpty()) {
            d2.h_2 lastEntry = (d2.h_2) backStack.last();
            d2.t_2 currentDestination = lastEntry.u;
            lastEntry.c();
            destinationMatcher.invokeForMatchingRoute(currentDestination);
        }
        return kotlin.Unit.INSTANCE;
    }
}
