/*
 * Maps the billing client's setup and disconnect callbacks onto the view model's connectionState.
 * A finished setup posts CONNECTED on an OK response code and FAILED on any other code. A lost
 * service posts DISCONNECTED.
 */
package support;

import app.subscription.LanguageBase;
import app.subscription.SubscriptionViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** Publishes the outcome of one connection attempt of the view model's billing client. */
public final class ConnectionCallback implements BillingClientStateListener {
    public final SubscriptionViewModel viewModel;

    public ConnectionCallback(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Every code other than OK goes into FAILED, and the result's other details are dropped.
        boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        this.viewModel.connectionState.i(ok ? LanguageBase.CONNECTED : LanguageBase.FAILED);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Can arrive after CONNECTED and replaces it.
        this.viewModel.connectionState.i(LanguageBase.DISCONNECTED);
    }
}
