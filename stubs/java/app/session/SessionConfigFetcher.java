// Stand-in for Firebase Sessions' remote settings fetcher under its decompiled name: there is no settings server, so every fetch fails and is logged.
package app.session;

public final class SessionConfigFetcher {
    public Object updateConfigs(kotlin.coroutines.Continuation continuation) {
        return new ConfigFetchLambda(2, null).invoke("no settings server", null);
    }
}
