/*
 * Holds the suspended state of StateWatcher.runCheck: the values it keeps across a suspension,
 * plus a label. Resuming stores the result in data, sets label's sign bit and calls runCheck again
 * with this object.
 */
package app.text.tree;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object data;
    public Object inputRef;
    public Equalities.Ref resultRef;
    public int label;
    public final StateWatcher owner;

    public ContinuationState(StateWatcher stateWatcher, Continuation continuation) {
        super(continuation);
        this.owner = stateWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCheck(this);
    }
}
