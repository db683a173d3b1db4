// Stand-in for AbstractResolvableFuture.Waiter under a decompiled name.
package futurestate;

public final class WaiterNode {
    public volatile Thread thread = Thread.currentThread();
    public volatile WaiterNode next;
}
