/*
 * Resumption state for SessionConfigFetcher.updateConfigs: invokeSuspend saves the result, flags
 * label with its sign bit, and calls updateConfigs again with this object.
 */
package app.session;

import coroutines.ContinuationImpl;
import store.SettingsStore;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object savedValue;
    public SettingsStore savedStore;
    public Object result;
    public final SessionConfigFetcher fetcher;

    public FetchContinuation(SessionConfigFetcher fetcher, ContinuationImpl completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fetcher.updateConfigs(this);
    }
}
