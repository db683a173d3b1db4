/*
 * Loads subscription product details once per view model. Cached products end the call at once;
 * otherwise each sku is queried in order and the list is stored only when all succeed. Loading is
 * switched off through the NavigationHelper on success or cache hit, while a failure sets the
 * LoadingScope's error text instead.
 */
package app.subscription

import app.menu.LoadingScope
import app.menu.NavigationHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

// Handles the actual work of loading data from Google Billing Client
class SubscriptionLoader(
    private val stateHolder: SubscriptionViewModel,
    private val callback: NavigationHelper
) {
    suspend fun load(scope: LoadingScope) {
        // products already loaded
        val productDetails = stateHolder.products
        if (productDetails != null) {
            callback.setLoading(false)
            return
        }

        // Each query starts only after the previous one returns, since queryProductDetails
        // suspends inside map.
        val queriedProductDetails = stateHolder.skus.map { sku ->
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

                val result = stateHolder.billingClient.queryProductDetails(params)
                if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    scope.errorText.value = scope.context.getString(2131886329)
                    // Leaves load entirely, so products stays null and setLoading(false) is not
                    // called.
                    return@load
                }

                // An OK response with no product also counts as a failure and sets the same
                // message.
                result.productDetailsList.firstOrNull() ?: run {
                    scope.errorText.value = scope.context.getString(2131886329)
                    return@load
                }
            }

        stateHolder.products = queriedProductDetails
        callback.setLoading(false) // load done
    }
}
