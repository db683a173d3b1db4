package app.menu;

/** Hands one menu item to the menu's click handler. */
public final class MenuItemAction implements B7.a_2 {
    public final B7.c_2 handler;
    public final MenuItem item;

    public MenuItemAction(B7.c_2 c_2, MenuItem menuItem) {
        this.handler = c_2;
        this.item = menuItem;
    }

    @Override
    public final Object c() {
        this.handler.k(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
