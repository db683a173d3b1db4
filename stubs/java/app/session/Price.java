// Stand-in for Firebase Sessions' settings under its decompiled name: loading asks the remote fetcher, which has no server.
package app.session;

public final class Price {
    public final SessionConfigFetcher fetcher = new SessionConfigFetcher();

    public Object load(kotlin.coroutines.Continuation continuation) {
        return fetcher.updateConfigs(continuation);
    }
}
