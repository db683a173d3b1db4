/*
 * View model that owns the billing client and exposes connection, selected-period and purchase
 * state for the subscription screen. Construction wires a purchase listener into the client and
 * starts connecting at once, and connect can be called again later. launchPurchase needs a
 * selected period and a non-null products list. It finds the first product with an offer tagged
 * with that period's label, builds billing flow parameters for that offer, and starts the purchase
 * flow on the given activity.
 */
package app.subscription;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import Equalities.Equality;
import app.recycler.util.RecyclerViewUtils;
import billing.BillingService;
import billing.OfferInfo;
import billing.ProductInfo;
import billing.ProductParams;
import billing.ProductParamsValidator;
import billingsetup.BillingServiceBuilder;
import collections.EmptyList;
import collections.MutableCollectionUtils;
import config.BillingOptions;
import flow.FlowParamsBuilder;
import support.ConnectionCallback;
import support.ParamsBuilder;
import text.StringUtils;
import updates.SubscriptionUpdate;

public final class SubscriptionViewModel extends ViewModel {
    public final Application application;
    public final D_2 connectionState;
    public final BillingService billingClient;
    public final List features;
    public final D_2 purchaseState;
    public final D_2 selectedSku;
    public final List<String> skus;
    /**
     * Product details read by launchPurchase; they must be non-null by then, because checkNotNull
     * rejects null.
     */
    public List products;

    /**
     * The D_2 holders are created before the client, so the connect call at the end of the
     * constructor finds connectionState ready.
     */
    public SubscriptionViewModel(Application application, List list, List list2) {
        this.application = application;
        this.skus = list;
        this.features = list2;
        this.connectionState = new D_2(0);
        this.selectedSku = new D_2();
        this.purchaseState = new D_2();

        PurchaseUpdateListener listener = new PurchaseUpdateListener(this);
        BillingServiceBuilder builder = new BillingServiceBuilder(application);
        builder.purchasesListener = listener;
        builder.pendingPurchasesParams = new BillingOptions(16);
        this.billingClient = builder.build();

        // Connecting starts during construction, so every new instance begins a billing
        // connection.
        connect();
    }

    public final void launchPurchase(Activity activity) {
        Object selected = this.selectedSku.e;
        // A stored value equal to D_2.k counts as no selection and causes the throw below.
        SubscriptionPeriod period = (SubscriptionPeriod) (selected == D_2.k ? null : selected);
        if (period == null) {
            throw new IllegalStateException("There is no selected sku");
        }
        // Example: YEARLY gives the tag "yearly".
        String tag = period.label;

        List productDetails = this.products;
        Equality.checkNotNull(productDetails);
        // The first subscription product whose offers carry the selected period's tag is bought
        for (ProductInfo product : (List<ProductInfo>) productDetails) {
            Iterable iterable = product.subscriptionOffers;
            if (iterable != null) {
                ArrayList tags = new ArrayList();
                for (OfferInfo offer : (Iterable<OfferInfo>) iterable) {
                    ArrayList offerTags = offer.offerTags;
                    Equality.checkExpressionNotNull("getOfferTags(...)", offerTags);
                    MutableCollectionUtils.addAll(tags, offerTags);
                }

                // Products whose offers are null are skipped; a product matches if any of its
                // offers lists the tag.
                if (tags.contains(tag)) {
                    List products = this.products;
                    if (products != null) {
                        Iterable iterable2 = products;
                        // Offers of every product are flattened here. Because earlier products had
                        // no offer with the tag, the first match found is this product's first
                        // matching offer.
                        ArrayList allOffers = new ArrayList();
                        for (ProductInfo toAdd : (Iterable<ProductInfo>) iterable2) {
                            Object offerDetails = toAdd.subscriptionOffers;
                            if (offerDetails == null) {
                                offerDetails = EmptyList.INSTANCE;
                            }
                            MutableCollectionUtils.addAll(allOffers, (Iterable) offerDetails);
                        }
                        Iterator iterator = allOffers.iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (!((OfferInfo) next).offerTags.contains(tag));
                        OfferInfo offer = (OfferInfo) next;
                        if (offer != null) {
                            ParamsBuilder builder = new ParamsBuilder(16, false);
                            builder.productInfo = product;
                            // A one-time offer token is copied if present, and the subscription
                            // offer's token then replaces it below.
                            if (product.getOneTimePurchaseOffer() != null) {
                                product.getOneTimePurchaseOffer().getClass();
                                String token = product.getOneTimePurchaseOffer().offerToken;
                                if (token != null) {
                                    builder.offerToken = token;
                                }
                            }
                            String offerToken = offer.offerToken;
                            // Null or empty offer tokens are rejected before the builder is
                            // finished.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            builder.offerToken = offerToken;

                            ProductInfo productDetail = (ProductInfo) builder.productInfo;
                            if (productDetail == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            } else if (productDetail.subscriptionOffers != null && offerToken == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }

                            // The params are wrapped in a one-element list, so the emptiness check
                            // below never throws here; each entry is still run through the
                            // validator.
                            List singletonList = RecyclerViewUtils.singletonListOf(new ProductParams(builder));

                            ArrayList wrapped = new ArrayList(singletonList);
                            boolean isEmpty = wrapped.isEmpty();
                            if (isEmpty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            wrapped.forEach(new ProductParamsValidator());

                            FlowParamsBuilder params = new FlowParamsBuilder();
                            // hasPackageName is true when the first product's package name is
                            // non-empty.
                            params.hasPackageName = !isEmpty && !((ProductParams) wrapped.get(0)).productInfo.getPackageName().isEmpty();

                            int tokenEmpty = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : 0;
                            boolean idEmpty = TextUtils.isEmpty(null);
                            if (tokenEmpty != 0 && !idEmpty) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            params.updateParams = new SubscriptionUpdate(15);
                            params.skuDetailsList = new ArrayList();
                            params.productParamsList = com.google.android.gms.internal.play_billing.C_2.D(wrapped);

                            // PURCHASING goes to purchaseState before the flow is launched, and
                            // the method returns after this first launch.
                            this.purchaseState.i(PurchaseState.PURCHASING);
                            this.billingClient.launchBillingFlow(activity, params);
                            return;
                        }
                    }
                    // Reached when products is null on the second read, or when no flattened offer
                    // carries the tag.
                    throw new IllegalStateException(StringUtils.concat("Subscription '", tag, "' was not found"));
                }
            }
        }
        // Reached when no product has an offer with the tag, including when the products list is
        // empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final void connect() {
        ConnectionCallback listener = new ConnectionCallback(this);
        // The state moves to CONNECTING before the connection starts; the callback created above
        // receives this view model.
        this.connectionState.i(LanguageBase.CONNECTING);
        this.billingClient.startConnection(listener);
    }
}
