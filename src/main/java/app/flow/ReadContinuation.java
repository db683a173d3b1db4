/*
 * Holds the suspended state of FlowMachine.read between suspension points: the single import,
 * buffer, import group, scope, writer, pending result and offset live in fields, and invokeSuspend
 * re-enters the static read with the owning machine.
 */
package app.flow;

import app.chunks.ChunkBuffer;
import app.chunks.ChunkWriter;
import app.importgroups.ImportGroup;
import app.importgroups.ImportScope;
import app.importitems.SingleImport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public final FlowMachine machine;

    public SingleImport importItem;
    public ChunkBuffer buffer;
    public ImportGroup source;
    public ImportScope scope;

    public FlowMachine flowState;
    public ChunkWriter chunkWriter;
    public Object input;
    public Object pendingResult;

    public int offset;
    public int stateFlags;

    public ReadContinuation(FlowMachine flowMachine, ContinuationImpl continuation) {
        super(continuation);
        this.machine = flowMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The top bit of stateFlags is set and every other read argument is null, so the resumed
        // call works from the fields saved here.
        this.stateFlags |= 0x80000000;
        return FlowMachine.read(this.machine, null, null, null, null, null, null, this);
    }
}
