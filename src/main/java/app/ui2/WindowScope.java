package app.ui2;

import V.d_2;
import V.f0_2;

/**
 * Receiver of the window's top bar and actions in the frame: the frame's display state and the
 * windows of the shown group.
 */
public final class WindowScope {
    public final f0_2 state;
    public final SubscriptionState windows;

    public WindowScope(f0_2 state, SubscriptionState windows) {
        this.state = state;
        this.windows = windows;
    }

    public WindowScope(SubscriptionState windows) {
        this(d_2.O(ScopeState.NORMAL, V.Q.y), windows);
    }
}
