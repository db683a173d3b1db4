/*
 * Supplies the content of one navigation destination. n takes a scope, a back-stack entry, a
 * composer and an int, and hands the first two with their parameter names to C7.l_2.f. It then
 * asks the stored ItemRenderer to render with the stored view model and helper.
 */
package app.menu;

import app.subscription.SubscriptionViewModel;

public final class ComposableRoute implements B7.g_2 {
    public final ItemRenderer destination;
    public final SubscriptionViewModel navController;
    public final NavigationHelper helper;

    public ComposableRoute(ItemRenderer destination, SubscriptionViewModel navController, NavigationHelper helper, int flags) {
        this.destination = destination;
        this.navController = navController;
        this.helper = helper;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        v.g_2 composable = (v.g_2) obj;
        d2.h_2 navBackStackEntry = (d2.h_2) obj2;
        V.p_2 composer = (V.p_2) obj3;
        ((Number) obj4).intValue();
        C7.l_2.f("$this$composable", composable);
        C7.l_2.f("it", navBackStackEntry);

        // The back-stack entry is not passed on, so the rendered output depends only on the three
        // stored objects and the composer.
        destination.render(navController, helper, composer);

        return kotlin.Unit.INSTANCE;
    }
}
