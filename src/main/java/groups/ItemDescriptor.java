/*
 * Group info that hands its selected and normal icons to GroupInfo.
 */
package groups;

public final class ItemDescriptor extends app.ui2.GroupInfo {
    public ItemDescriptor(v0.f_2 selectedIcon, v0.f_2 icon) {
        super(selectedIcon, icon);
    }
}
