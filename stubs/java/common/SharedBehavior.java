// Stand-in for AbstractResolvableFuture.AtomicHelper under a decompiled name.
package common;

import futurestate.FutureState;
import futurestate.ListenerNode;
import futurestate.WaiterNode;

public interface SharedBehavior {
    boolean swapListeners(FutureState future, ListenerNode expected, ListenerNode update);

    boolean swapValue(FutureState future, Object expected, Object update);

    boolean swapWaiters(FutureState future, WaiterNode expected, WaiterNode update);

    ListenerNode clearListeners(FutureState future);

    WaiterNode clearWaiters(FutureState future);

    void setNext(WaiterNode waiter, WaiterNode next);

    void setThread(WaiterNode waiter, Thread thread);
}
