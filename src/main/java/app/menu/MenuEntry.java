package app.menu;

/**
 * One entry of a menu, shown by its label.
 */
public class MenuEntry {
    public final String label;

    public MenuEntry(String label) {
        this.label = label;
    }
}
