package app.menu;

import java.util.List;

/** An entry of a tree menu: its icon, what a tap runs, the entries under it, and whether it can be tapped. */
public final class TreeMenuItem {
    public final Object icon;
    public final Object action;
    public final List<Object> children;
    public final boolean enabled;

    public TreeMenuItem(Object icon, Object action, List<Object> children, boolean enabled) {
        this.icon = icon;
        this.action = action;
        this.children = children;
        this.enabled = enabled;
    }
}
