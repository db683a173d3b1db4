package app.ui2;

/**
 * The two icons of a group in the group bar: shown while the group is selected, and otherwise.
 */
public class GroupInfo {
    public final v0.f_2 selectedIcon;
    public final v0.f_2 icon;

    public GroupInfo(v0.f_2 selectedIcon, v0.f_2 icon) {
        this.selectedIcon = selectedIcon;
        this.icon = icon;
    }
}
