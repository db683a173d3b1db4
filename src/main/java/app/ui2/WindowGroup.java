package app.ui2;

import com.daltalin.core.CoreContext;

/**
 * A tab of the group bar. Windows belong to one group; groups are registered with the
 * WindowManager and sorted by getOrder().
 */
public abstract class WindowGroup {
    public final GroupInit init;

    public WindowGroup(GroupInit init) {
        this.init = init;
    }

    public abstract GroupInfo info();

    public abstract int titleRes();

    /** A fixed name that stays the same across restarts. */
    public abstract String className();

    /** Called when the user selects the group; a group with no window opens its first one here. */
    public void open(CoreContext context) {
    }

    public int getOrder() {
        return 0;
    }

    @Override
    public String toString() {
        return className();
    }
}
