/*
 * Holds the suspended state of FlowMachine.flush between suspension points, keeping the buffer,
 * import group, scope, writer and offset in fields, and invokeSuspend re-enters flush with this
 * object as its continuation.
 */
package app.flow;

import app.chunks.ChunkBuffer;
import app.chunks.ChunkWriter;
import app.importgroups.ImportGroup;
import app.importgroups.ImportScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public final FlowMachine machine;

    public ChunkBuffer buffer;
    public ImportGroup source;
    public ImportScope scope;

    public FlowMachine flowState;
    public ChunkWriter chunkWriter;
    public Object input;
    public Object pending;

    public int offset;
    public int stateFlags;

    public FlushContinuation(FlowMachine flowMachine, ContinuationImpl continuation) {
        super(continuation);
        this.machine = flowMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The top bit of stateFlags is set before re-entering, and flush gets null for every
        // argument, so the state it resumes with comes from these fields.
        this.stateFlags |= 0x80000000;
        return this.machine.flush(null, null, null, null, null, this);
    }
}
