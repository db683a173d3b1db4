/*
 * Maps each billing flow result to one of three purchase states and passes it to a call on the
 * view model's purchaseState. Only an OK response that carries at least one purchase counts as
 * PURCHASED.
 */
package app.subscription;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Routes the result of a billing flow back to the view model's purchase state. */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final SubscriptionViewModel viewModel;

    public PurchaseUpdateListener(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        PurchaseState state;
        // The null and empty checks make an OK code with no purchases fall through to FAILED,
        // because OK never equals USER_CANCELED either; so OK with an empty list gives FAILED, not
        // PURCHASED.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            state = PurchaseState.PURCHASED;
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            state = PurchaseState.CANCELED;
        } else {
            state = PurchaseState.FAILED;
        }
        this.viewModel.purchaseState.i(state);
    }
}
