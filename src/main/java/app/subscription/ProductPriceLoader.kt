/*
 * Queries the billing client for each sku's subscription details in turn and saves the monthly,
 * quarterly and yearly prices found for each into PriceStore. The details list reaches the view
 * model only if every query succeeds. A failure ends load early, though prices already stored stay
 * stored.
 */
package app.subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class ProductPriceLoader(private val stateHolder: SubscriptionViewModel) {
    suspend fun load() {
        // return@load inside the map lambda leaves load itself, so on any failure this assignment
        // never runs and products keeps its previous value.
        stateHolder.products = stateHolder.skus.map { sku ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

            val productDetailsResult = stateHolder.billingClient.queryProductDetails(params)

            if (productDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return@load
            }

            val productDetails = productDetailsResult.productDetailsList.firstOrNull() ?: return@load

            // Each period is looked up on its own; a missing plan yields null and is simply
            // skipped.
            findPrice(productDetails, SubscriptionPeriod.MONTHLY)?.also {
                PriceStore.storePrice(stateHolder.application, SubscriptionPeriod.MONTHLY, it)
            }
            findPrice(productDetails, SubscriptionPeriod.QUARTERLY)?.also {
                PriceStore.storePrice(stateHolder.application, SubscriptionPeriod.QUARTERLY, it)
            }
            findPrice(productDetails, SubscriptionPeriod.YEARLY)?.also {
                PriceStore.storePrice(stateHolder.application, SubscriptionPeriod.YEARLY, it)
            }

            productDetails
        }
    }

    companion object {
        private fun findPrice(product: ProductDetails, duration: SubscriptionPeriod): Price? {
            val details = product.subscriptionOfferDetails ?: return null
            // Matching is by substring, so the first offer whose base plan id contains the label
            // wins.
            val offer = details.firstOrNull { offerDetails ->
                offerDetails.basePlanId.contains(duration.label)
            } ?: return null
            // Only the first pricing phase is read; a missing offer list, plan or phase gives
            // null.
            val priceDetails = offer.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return null

            return Price(
                priceDetails.priceAmountMicros,
                priceDetails.formattedPrice,
                priceDetails.priceCurrencyCode
            )
        }
    }
}
