// Stand-in for com.android.billingclient.api.ProductDetailsResult (billing-ktx).
package com.android.billingclient.api;

import java.util.List;

/**
 * Compared by identity, unlike the library's data class, which compares its fields.
 */
public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
