// Stand-in for the check BillingFlowParams.Builder runs on each ProductDetailsParams (decompiled name).
package billing;

import java.util.function.Consumer;

public final class ProductParamsValidator implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) throw new NullPointerException("ProductDetailsParams cannot be null.");
    }
}
