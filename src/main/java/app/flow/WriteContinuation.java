/*
 * Holds the suspended state of FlowMachine.write between suspension points: four value slots, the
 * scope, a tag and a payload live in fields, and invokeSuspend re-enters the static write with the
 * owning machine.
 */
package app.flow;

import Equalities.ValueSlot;

import app.importgroups.ImportScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public final FlowMachine machine;

    public ValueSlot third;
    public ValueSlot fourth;
    public ValueSlot first;
    public ValueSlot second;

    public FlowMachine flowState;
    public ImportScope scope;
    public Object input;
    public Object tag;
    public Object payload;

    public int stateFlags;

    public WriteContinuation(FlowMachine flowMachine, ContinuationImpl continuation) {
        super(continuation);
        this.machine = flowMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // With the top bit of stateFlags set, write is called with null for every data argument
        // and resumes from the fields saved here.
        this.stateFlags |= 0x80000000;
        return FlowMachine.write(this.machine, null, null, null, null, this);
    }
}
