// Stand-in for com.android.billingclient.api.BillingClient.Builder under a decompiled name.
package billingsetup;

import android.content.Context;
import billing.BillingService;
import com.android.billingclient.api.PurchasesUpdatedListener;
import config.BillingOptions;

public final class BillingServiceBuilder {
    private final Context context;
    public PurchasesUpdatedListener purchasesListener;
    public BillingOptions pendingPurchasesParams;

    public BillingServiceBuilder(Context context) {
        this.context = context;
    }

    public BillingService build() {
        if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
        if (purchasesListener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        if (pendingPurchasesParams == null) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        // The pending-purchases options are only checked for presence and are not passed on to the
        // client.
        return new BillingService(context, purchasesListener);
    }
}
