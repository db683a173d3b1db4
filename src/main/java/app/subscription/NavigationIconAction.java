package app.subscription;

import V.X_2;
import V.p_2;

import android.app.Activity;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import app.editor.ui.BrainfuckRunner;
import app.menu.ItemRenderer;
import app.menu.SurfaceLambda;
import app.menu.NavigationHelper;

import classindex.SymbolItem;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.subscription.SubscriptionActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Composable block whose content is selected by {@link #kind}: the subscription screens (0), the
 * browser bar's title, a tap on which opens the address dialog (4), the import chips' names (15) and
 * an outline entry's badge and label (16).
 */
public final class NavigationIconAction implements B7.e_2 {
    public final Object target;
    public final int kind;
    public final Object arg;

    public NavigationIconAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object g(Object o, Object o1) {
        p_2 composer = (p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                subscriptionScreens((SubscriptionActivity) this.target, composer);
                break;
            case 4: {
                BrowserWindow window = (BrowserWindow) this.target;
                X_2 dialogShown = (X_2) this.arg;
                Modifier title = ClickableKt.clickable(i0.o_2.a, true, null, (B7.a_2) () -> {
                    dialogShown.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, 0);
                S.U1_2.b((String) window.title.getValue(), title, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 1,
                        null, null, composer, 0, 0, 0);
                break;
            }
            case 15:
                // The import chips' names, each removed by a tap through the remove action.
                for (Object name : (List<?>) this.target) {
                    Modifier remove = ClickableKt.clickable(i0.o_2.a, true, null, (B7.a_2) () -> {
                        ((kotlin.jvm.functions.Function1) this.arg).invoke(name);
                        return kotlin.Unit.INSTANCE;
                    }, 0);
                    S.U1_2.b(String.valueOf(name), remove, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 1,
                            null, null, composer, 0, 0, 0);
                }
                break;
            default:
                ((BrainfuckRunner) this.target).ShowItem((SymbolItem) this.arg, composer, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Connecting to billing comes first, then the plans, then the purchase; each screen is a route named by its
     * typeName, hosted by NavHostRenderer with the current screen's bar. The dark-theme extra (arg,
     * null for the system's choice) has nothing to colour in the UI stand-in. Back from the first
     * screen closes the activity.
     */
    private void subscriptionScreens(SubscriptionActivity activity, p_2 composer) {
        SubscriptionViewModel viewModel = (SubscriptionViewModel) activity.viewModel$delegate.getValue();
        List<ItemRenderer> screens = Arrays.asList(SubscriptionDestination.INSTANCE, SubscriptionScreen.instance, PurchaseScreen.INSTANCE);
        composer.R(-605951109);
        Object remembered = composer.G();
        if (remembered == V.l_2.a) {
            remembered = new Navigation(activity, screens);
            composer.b0(remembered);
        }
        composer.p(false);
        Navigation navigation = (Navigation) remembered;
        String route = (String) navigation.route.getValue();
        ItemRenderer current = screens.get(0);
        for (ItemRenderer screen : screens) {
            if (screen.typeName.equals(route)) {
                current = screen;
            }
        }
        new SurfaceLambda(viewModel, navigation.helper, navigation.controller, screens, screens.get(0), current, 0)
                .g(composer, 0);
    }

    /** The screens' controller and its current route as state, so that a move recomposes. */
    private static final class Navigation {
        final d2.y_2 controller = new d2.y_2();
        final NavigationHelper helper;
        final X_2 route;

        Navigation(Activity activity, List<ItemRenderer> screens) {
            this.route = (X_2) V.d_2.O(screens.get(0).typeName, V.Q.y);
            controller.addOnDestinationChangedListener((c, destination, args) -> this.route.setValue(destination.z));
            this.helper = new NavigationHelper(controller, () -> {
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }, screens, null);
        }
    }
}
