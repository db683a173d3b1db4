// Stand-in for com.android.billingclient.api.PendingPurchasesParams under an R8-merged decompiled name.
package config;

public final class BillingOptions {
    public final int flags;

    public BillingOptions(int flags) {
        this.flags = flags;
    }
}
