/*
 * Each final override of the base class forwards to an abstract method that subclasses implement:
 * info to getInfo, titleRes to getLabelRes, className to getGroupId.
 */
package ui2;

/**
 * app.ui2.WindowGroup under the member names some groups use.
 */
public abstract class WindowGroup extends app.ui2.WindowGroup {
    public WindowGroup(GroupType type) {
        super(type);
    }

    public abstract GroupInfo getInfo();

    public abstract int getLabelRes();

    public abstract String getGroupId();

    @Override
    public final app.ui2.GroupInfo info() {
        return getInfo();
    }

    @Override
    public final int titleRes() {
        return getLabelRes();
    }

    @Override
    public final String className() {
        return getGroupId();
    }
}
