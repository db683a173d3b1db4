// Stand-in for ProductDetails.SubscriptionOfferDetails under a decompiled name.
package billing;

import java.util.ArrayList;
import java.util.List;

public class OfferInfo {
    public final String offerToken;
    public final ArrayList offerTags;

    protected OfferInfo(String offerToken, List<String> offerTags) {
        this.offerToken = offerToken;
        this.offerTags = new ArrayList<>(offerTags);
    }
}
