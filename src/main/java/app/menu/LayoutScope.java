package app.menu;

/**
 * The scope a menu or settings column composes its sections in; items holds what the sections
 * registered, and each is removed again when its composable leaves.
 */
public class LayoutScope implements ColumnScope, widgets.SectionScope {
    public final g0.q_2 items = new g0.q_2();
}
