/*
 * Wraps NavHostRenderer.renderNavHostContent, passing the view model, helper, controller, screen
 * list and two ItemRenderer values this object was built with. When the low two bits of the int
 * argument equal 2 and composer.x() returns true, it calls composer.L() and renders nothing.
 */
package app.menu;

import app.compose.host.NavHostRenderer;
import app.subscription.SubscriptionViewModel;

import java.util.List;

public final class SurfaceLambda implements B7.e_2 {
    public final SubscriptionViewModel viewModel;
    public final NavigationHelper helper;
    public final d2.y_2 navController;
    public final List screens;
    public final ItemRenderer first;
    public final ItemRenderer last;
    public final int flags;

    public SurfaceLambda(SubscriptionViewModel viewModel, NavigationHelper helper, d2.y_2 navController, List screens, ItemRenderer first, ItemRenderer last, int flags) {
        this.viewModel = viewModel;
        this.helper = helper;
        this.navController = navController;
        this.screens = screens;
        this.first = first;
        this.last = last;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            SubscriptionViewModel viewModel = this.viewModel;
            NavigationHelper helper = this.helper;
            d2.y_2 navController = this.navController;
            List screens = this.screens;
            ItemRenderer first = this.first;
            ItemRenderer last = this.last;
            int flags = this.flags;
            // The last argument keeps only bit 3 of flags and adds 0x30. For flags 12 that is 8 |
            // 48 = 56; for flags 4 it is 48.
            NavHostRenderer.renderNavHostContent(
                    viewModel,
                    helper,
                    navController,
                    screens,
                    first,
                    last,
                    composer,
                    (flags & 8) | 0x30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
