/*
 * Draws the purchase step of the subscription flow through two render overloads, one for the
 * screen body and one for its top bar. The body starts buy once and keeps its job in the
 * composition. It then recomposes on each purchaseState change and finishes, shows progress or
 * shows a retry message, depending on the value observed.
 */
package app.subscription;

import android.app.Activity;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.menu.ItemRenderer;
import app.menu.NavigationHelper;
import app.ui.ActionCallback;
import app.ui.helpers.UiHelpers;

import composer.ObservedState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import navigation.TopBars;
import state.LiveDataAdapters;
import widgets.WidgetUtils;

/**
 * The step after a plan is chosen: the products are loaded, the chosen plan is bought, and a purchase
 * ends the activity with RESULT_OK (ActionCallback 1). A failed or cancelled purchase shows the error;
 * retry goes back to the plans.
 */
public final class PurchaseScreen extends ItemRenderer {
    /**
     * The one instance, placed third in the subscription screens' list.
     */
    public static final PurchaseScreen INSTANCE = new PurchaseScreen();

    @Override
    public final void render(SubscriptionViewModel viewModel, NavigationHelper navigator, V.p_2 composer) {
        composer.R(-1388004131);
        Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.b);
        // The job is kept in this group's remembered slot, so buy runs on the first composition
        // only and not again on recomposition.
        Object started = composer.G();
        if (started == V.l_2.a) {
            started = buy(viewModel, activity);
            composer.b0(started);
        }
        // Until purchaseState holds a value, the screen reads PURCHASING and shows the progress
        // indicator.
        ObservedState state = LiveDataAdapters.observeAsState(viewModel.purchaseState, PurchaseState.PURCHASING, composer, 0);
        Object purchase = state.getValue();
        if (purchase == PurchaseState.PURCHASED) {
            // SideEffect runs the finish after the composition is applied, not while composing.
            EffectsKt.SideEffect(() -> {
                new ActionCallback(1, activity).invoke(null);
                return Unit.INSTANCE;
            }, composer, 0);
        } else if (purchase == PurchaseState.PURCHASING) {
            UiHelpers.ShowProgressIndicator(null, null, 0, composer, 0, 7);
        } else {
            WidgetUtils.renderRetryMessage(n4.a_2.b0(2131886329, composer), null, (kotlin.jvm.functions.Function0<Object>) () -> {
                navigator.navController.navigateUp();
                return Unit.INSTANCE;
            }, composer, 0, 2);
        }
        composer.p(false);
    }

    @Override
    public final void render(SubscriptionViewModel viewModel, NavigationHelper navigator, V.p_2 composer, int changed) {
        composer.R(-1388004130);
        TopBars.renderNavigationBar(navigator, composer, changed >> 3 & 0xe);
        composer.p(false);
    }

    /** Loads the products, then launches the purchase of the chosen plan; a failed load fails the purchase. */
    private static Job buy(SubscriptionViewModel viewModel, Activity activity) {
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((c.i_2) activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2) (scope, c) -> new ProductPriceLoader(viewModel).load((Continuation) c));
        // A null cause means the load ended normally. A cancellation, such as the lifecycle
        // ending, or a thrown error gives a cause and so FAILED, as does a load that left products
        // null.
        job.invokeOnCompletion(cause -> {
            if (cause == null && viewModel.products != null) {
                viewModel.launchPurchase(activity);
            } else {
                viewModel.purchaseState.i(PurchaseState.FAILED);
            }
            return Unit.INSTANCE;
        });
        return job;
    }
}
