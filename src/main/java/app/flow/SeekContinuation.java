/*
 * Holds the suspended state of FlowMachine.seek, namely the machine and the skip strategy, and on
 * resumption sets the top bit of stateFlags and calls seek again with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    public final FlowMachine machine;

    public FlowMachine flowState;
    public SkipStrategy strategy;
    public Object input;
    public int stateFlags;

    public SeekContinuation(FlowMachine flowMachine, ContinuationImpl continuation) {
        super(continuation);
        this.machine = flowMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateFlags |= 0x80000000;
        return this.machine.seek(null, this);
    }
}
