/*
 * Resumption state for ImportEntry.updateValue: on resume it stores the result, sets the top bit
 * of label, and re-enters updateValue with two null arguments and this continuation.
 */
package app.session;

import coroutines.ContinuationImpl;

public final class ConfigUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImportEntry entry;

    public ConfigUpdateContinuation(final ImportEntry entry, final ContinuationImpl completion) {
        super(completion);
        this.entry = entry;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return entry.updateValue(null, null, this);
    }
}
