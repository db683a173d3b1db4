/*
 * Pairs a WindowGroup with its WindowManager. It keeps the group's current window in Compose
 * state, so readers recompose when the window changes, and counts the group's windows by scanning
 * the manager's history.
 */
package app.ui2;

import V.d_2;
import androidx.compose.runtime.MutableState;
import manager.WindowManager;

/**
 * The WindowManager's state for one registered group: its current window.
 */
public final class SubscriptionState {
    public final WindowManager manager;
    public final WindowGroup group;
    /**
     * Starts as null, so current() returns null until setCurrent is called.
     */
    private final MutableState current = d_2.O(null, V.Q.y);

    public SubscriptionState(WindowManager manager, WindowGroup group) {
        this.manager = manager;
        this.group = group;
    }

    public final Window2 current() {
        return (Window2) this.current.getValue();
    }

    public final void setCurrent(Window2 window) {
        this.current.setValue(window);
    }

    /** The number of this group's windows in history. */
    public final int count() {
        int count = 0;
        for (Object window : this.manager.history) {
            // Uses reference equality: a history of three windows, two of them in this group,
            // gives 2.
            if (((Window2) window).group == this.group) {
                count++;
            }
        }
        return count;
    }
}
