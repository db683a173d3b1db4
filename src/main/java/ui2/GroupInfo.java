/*
 * Hands the selected and plain icons unchanged to app.ui2.GroupInfo.
 */
package ui2;

public final class GroupInfo extends app.ui2.GroupInfo {
    public GroupInfo(v0.f_2 selectedIcon, v0.f_2 icon) {
        super(selectedIcon, icon);
    }
}
