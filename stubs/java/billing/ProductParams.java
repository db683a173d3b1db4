// Stand-in for BillingFlowParams.ProductDetailsParams under a decompiled name.
package billing;

import support.ParamsBuilder;

public final class ProductParams {
    public final ProductInfo productInfo;
    public final String offerToken;

    /**
     * Unlike the library's builder, missing product details are not rejected here.
     */
    public ProductParams(ParamsBuilder builder) {
        this.productInfo = (ProductInfo) builder.productInfo;
        this.offerToken = builder.offerToken;
    }
}
