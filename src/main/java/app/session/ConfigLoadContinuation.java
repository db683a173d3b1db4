/*
 * Resumption state for Price.load: invokeSuspend records the resumed result, sets the sign bit of
 * label, and calls load again with this continuation.
 */
package app.session;

import coroutines.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public Price savedPrice;
    public Object result;
    public int label;
    public final Price price;

    public ConfigLoadContinuation(final Price price, final ContinuationImpl completion) {
        super(completion);
        this.price = price;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return price.load(this);
    }
}
