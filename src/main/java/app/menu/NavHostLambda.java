/*
 * Renders one destination through its ItemRenderer. When the low two bits of the int argument
 * equal 2 (for example 6) and composer.x() is true, it calls composer.L() instead. Otherwise a
 * non-null destination renders.
 */
package app.menu;

import app.subscription.SubscriptionViewModel;

public final class NavHostLambda implements B7.e_2 {
    public final ItemRenderer destination;
    public final SubscriptionViewModel navController;
    public final NavigationHelper helper;
    public final int flags;

    public NavHostLambda(ItemRenderer destination, SubscriptionViewModel navController, NavigationHelper helper, int flags) {
        this.destination = destination;
        this.navController = navController;
        this.helper = helper;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if (destination != null) {
            // Only bit 3 of flags survives the mask: flags 12 gives 8, and flags 7 gives 0.
            int i = 8;
            destination.render(navController, helper, composer, i & this.flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
