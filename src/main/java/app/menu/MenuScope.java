package app.menu;

import java.util.ArrayList;

/** Collects the items of a menu level; the items added in it take its enabled flag. */
public final class MenuScope {
    public final boolean enabled;
    public final ArrayList<Object> items = new ArrayList<>();

    public MenuScope(boolean enabled) {
        this.enabled = enabled;
    }
}
