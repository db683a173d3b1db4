// Stand-in for concurrent-futures' AbstractResolvableFuture state (value, listeners, waiters) under a decompiled name.
package futurestate;

public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
