// Stand-in for com.android.billingclient.api.BillingFlowParams (built in place) under a decompiled name.
package flow;

import java.util.ArrayList;
import java.util.List;
import updates.SubscriptionUpdate;

public final class FlowParamsBuilder {
    public boolean hasPackageName;
    public SubscriptionUpdate updateParams;
    public ArrayList skuDetailsList;
    public List productParamsList;
}
