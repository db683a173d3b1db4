package app.ui2;

import V.d_2;
import androidx.compose.runtime.MutableState;

/**
 * Receiver of the window's top bar and actions in the frame: the frame's display state and the
 * windows of the shown group.
 */
public final class WindowScope {
    public final MutableState state;
    public final SubscriptionState windows;

    public WindowScope(MutableState state, SubscriptionState windows) {
        this.state = state;
        this.windows = windows;
    }

    public WindowScope(SubscriptionState windows) {
        this(d_2.O(ScopeState.NORMAL, V.Q.y), windows);
    }
}
