/*
 * Holds the suspended state of SkipStrategy.skip, namely the strategy and the flow machine, and on
 * resumption sets the top bit of stateFlags and calls skip again with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkipContinuation extends ContinuationImpl {
    public final SkipStrategy owner;

    public SkipStrategy strategy;
    public FlowMachine flowState;
    public Object input;
    public int stateFlags;

    public SkipContinuation(SkipStrategy skipStrategy, ContinuationImpl continuation) {
        super(continuation);
        this.owner = skipStrategy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.skip(null, this);
    }
}
