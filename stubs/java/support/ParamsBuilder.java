// Stand-in for BillingFlowParams.ProductDetailsParams.Builder under a decompiled name.
package support;

public final class ParamsBuilder {
    public Object productInfo;
    public String offerToken;

    public ParamsBuilder(int flags, boolean unused) {
    }
}
