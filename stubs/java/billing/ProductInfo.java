// Stand-in for com.android.billingclient.api.ProductDetails under a decompiled name (fields as the callers read them).
package billing;

import java.util.List;

public class ProductInfo {
    public final String packageName;
    public final List subscriptionOffers;
    public OneTimePurchaseOfferDetails oneTimePurchaseOffer;

    protected ProductInfo(String packageName, List subscriptionOffers) {
        this.packageName = packageName;
        this.subscriptionOffers = subscriptionOffers;
    }

    public final OneTimePurchaseOfferDetails getOneTimePurchaseOffer() {
        return oneTimePurchaseOffer;
    }

    public final String getPackageName() {
        return packageName;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String offerToken;
    }
}
