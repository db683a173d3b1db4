package app.menu;

/** The owner of a host menu; the menu reads nothing from it yet. */
public final class MenuHost {
}
