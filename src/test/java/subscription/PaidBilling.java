/*
 * A Robolectric shadow of BillingService for the tests that name it in @Config. Each call answers
 * at once and synchronously with OK, so the screen sees a connected store, three subscription
 * plans and then either a bought plan or a cancelled purchase. The two static fields are shared by
 * every test that uses the shadow. Tests set userCancels before they start and reset it in
 * finally. They zero purchases and then read it to count the billing flows that were launched.
 */
package subscription;

import android.app.Activity;
import billing.BillingService;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import flow.FlowParamsBuilder;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The billing stand-in set to paid, for the tests alone: the store answers, offers the plans and sells. */
@Implements(value = BillingService.class, isInAndroidSdk = false)
public class PaidBilling {
    static final BillingResult OK = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    /**
     * Counts the calls to launchBillingFlow. It is static and never reset here, so a test zeroes
     * it before use.
     */
    static int purchases;
    /**
     * When true, the purchase listener gets USER_CANCELED with a null purchase list instead of a
     * purchase.
     */
    static boolean userCancels;

    /**
     * The BillingService being shadowed. Its purchasesListener field is read by reflection.
     */
    @RealObject
    private BillingService real;

    @Implementation
    public void startConnection(BillingClientStateListener listener) {
        // Answers in the same call, so the connection is never left pending under this shadow.
        listener.onBillingSetupFinished(OK);
    }

    @Implementation
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<Object> offers = new ArrayList<>();
        // One offer is built per plan, each with a single pricing phase of 2,990,000 micros, that
        // is 2.99 in EUR. The plan name is used for the first and third constructor arguments and
        // as the token suffix.
        for (String plan : new String[] {"monthly", "quarterly", "yearly"}) {
            Object phase = ReflectionHelpers.callConstructor(ProductDetails.PricingPhase.class, ClassParameter.from(long.class, 2990000L),
                    ClassParameter.from(String.class, "EUR 2.99"), ClassParameter.from(String.class, "EUR"));
            Object phases = ReflectionHelpers.callConstructor(ProductDetails.PricingPhases.class, ClassParameter.from(List.class, List.of(phase)));
            offers.add(ReflectionHelpers.callConstructor(ProductDetails.SubscriptionOfferDetails.class, ClassParameter.from(String.class, plan),
                    ClassParameter.from(String.class, "token-" + plan), ClassParameter.from(List.class, List.of(plan)),
                    ClassParameter.from(ProductDetails.PricingPhases.class, phases)));
        }
        // params is ignored, so any query gets this one product, com.daltalin.ide, with all three
        // offers.
        ProductDetails premium = ReflectionHelpers.callConstructor(ProductDetails.class, ClassParameter.from(String.class, "com.daltalin.ide"),
                ClassParameter.from(List.class, offers));
        listener.onProductDetailsResponse(OK, List.of(premium));
    }

    @Implementation
    public BillingResult launchBillingFlow(Activity activity, FlowParamsBuilder params) {
        // The count is raised before the answer, so a cancelled flow counts as well.
        purchases++;
        // The outcome goes to the listener that the real BillingService holds, as the store would
        // report it, and not through the return value.
        PurchasesUpdatedListener listener = ReflectionHelpers.getField(real, "purchasesListener");
        if (userCancels) {
            listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, ""), null);
        } else {
            listener.onPurchasesUpdated(OK, List.of(ReflectionHelpers.callConstructor(Purchase.class)));
        }
        // OK is returned even when the user cancels: the launch is reported as working and the
        // result arrives only through the listener.
        return OK;
    }
}
