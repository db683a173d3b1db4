// Stand-in for the Play Billing client (BillingClientImpl) under a decompiled name. No store can be reached here:
// setup reports BILLING_UNAVAILABLE, so no product is offered, nothing is bought and premium stays off.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import flow.FlowParamsBuilder;
import java.util.Collections;

public final class BillingService extends BillingClient {
    private static final BillingResult UNAVAILABLE = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    private static final BillingResult DISCONNECTED = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, whereas the real client keeps it to bind to the Play Store
     * billing service.
     */
    public BillingService(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(UNAVAILABLE));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // Params are ignored and the answer is always disconnected with an empty list, whereas the
        // real client returns the requested products' details once connected.
        main.post(() -> listener.onProductDetailsResponse(DISCONNECTED, Collections.emptyList()));
    }

    public BillingResult launchBillingFlow(Activity activity, FlowParamsBuilder params) {
        main.post(() -> purchasesListener.onPurchasesUpdated(DISCONNECTED, null));
        return DISCONNECTED;
    }
}
