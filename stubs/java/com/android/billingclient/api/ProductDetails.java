// Stand-in for com.android.billingclient.api.ProductDetails: the Kotlin-facing getters over billing.ProductInfo.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails extends billing.ProductInfo {
    ProductDetails(String packageName, List<SubscriptionOfferDetails> subscriptionOffers) {
        super(packageName, subscriptionOffers);
    }

    @SuppressWarnings("unchecked")
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // This returns the list the constructor received, cast without a check; the library reads
        // offers from the product's JSON and gives null for in-app products.
        return (List<SubscriptionOfferDetails>) subscriptionOffers;
    }

    public static final class SubscriptionOfferDetails extends billing.OfferInfo {
        private final String basePlanId;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, List<String> offerTags, PricingPhases pricingPhases) {
            super(offerToken, offerTags);
            this.basePlanId = basePlanId;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    /**
     * This class lacks the library's billing period, billing cycle count and recurrence mode
     * getters.
     */
    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String formattedPrice;
        private final String priceCurrencyCode;

        PricingPhase(long priceAmountMicros, String formattedPrice, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
