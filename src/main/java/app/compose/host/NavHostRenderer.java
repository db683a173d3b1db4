package app.compose.host;

import app.menu.ItemRenderer;
import app.menu.NavGraphBuilderAction;
import app.menu.NavHostLambda;
import app.menu.NavigationHelper;
import app.subscription.SubscriptionViewModel;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * The screens' host: the current screen's bar, then the screen itself, following the controller's
 * back stack. The graph holds one destination per screen, routed by its typeName. State is read in
 * the caller's restart scope, so a move recomposes the caller.
 */
public final class NavHostRenderer {
    /** The receiver a destination's content is called with. */
    private static final v.g_2 DESTINATION_SCOPE = new v.g_2() {
    };

    private NavHostRenderer() {
    }

    /**
     * Shows the screens starting at first; current is the screen whose bar is shown (null for none).
     * The graph is built from screens the first time the controller has none.
     */
    public static void renderNavHostContent(SubscriptionViewModel viewModel, NavigationHelper helper,
            d2.y_2 navController, List screens, ItemRenderer first, ItemRenderer current, V.p_2 composer,
            int changed) {
        composer.R(1406823010);
        Object remembered = composer.G();
        if (remembered == V.l_2.a) {
            if (navController.c == null) {
                d2.w_2 builder = new d2.w_2(new d2.G_2(), first.typeName, null);
                new NavGraphBuilderAction(screens, viewModel, helper, changed, 0).k(builder);
                navController.setGraph(builder.build());
            }
            V.X_2 entry = (V.X_2) V.d_2.O(navController.g.A(), V.Q.y);
            navController.addOnDestinationChangedListener((c, destination, args) -> entry.setValue(c.g.A()));
            remembered = entry;
            composer.b0(remembered);
        }
        composer.p(false);
        d2.h_2 entry = (d2.h_2) ((V.X_2) remembered).getValue();
        new NavHostLambda(current, viewModel, helper, changed).g(composer, 0);
        if (entry != null && entry.u instanceof e2.i_2.Destination) {
            composer.P(-1211009443, entry);
            ((Function4) ((e2.i_2.Destination) entry.u).content).invoke(DESTINATION_SCOPE, entry, composer, 0);
            composer.p(false);
        }
    }

    /**
     * A host of its own: destinations each show content, starting at startDestination; back from
     * the start runs onBack, and onNavigate is the helper's callback.
     */
    public static void renderNavHost(SubscriptionViewModel viewModel, B7.g_2 content, List destinations,
            ItemRenderer startDestination, B7.c_2 argsBuilder, B7.c_2 onNavigate, B7.a_2 onBack, V.p_2 composer,
            int changed) {
        composer.R(-1938124400);
        Object remembered = composer.G();
        if (remembered == V.l_2.a) {
            d2.y_2 navController = new d2.y_2();
            d2.w_2 builder = new d2.w_2(new d2.G_2(), startDestination.typeName, null);
            e2.i_2 navigator = (e2.i_2) builder.f.b(k8.d_2.x(e2.i_2.class));
            for (Object destination : destinations) {
                builder.h.add(new e2.j(navigator, ((ItemRenderer) destination).typeName,
                        new d0.b_2(1881656657, content, true)).a());
            }
            navController.setGraph(builder.build());
            remembered = new NavigationHelper(navController, onBack, destinations, onNavigate);
            composer.b0(remembered);
        }
        composer.p(false);
        NavigationHelper helper = (NavigationHelper) remembered;
        renderNavHostContent(viewModel, helper, helper.navController, destinations, startDestination, null, composer,
                changed & 14);
    }
}
