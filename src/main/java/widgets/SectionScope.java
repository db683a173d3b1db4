package widgets;

/**
 * The scope a menu section composes its items in; app.menu.LayoutScope is the one the file
 * manager hands to its plugins.
 */
public interface SectionScope {
}
