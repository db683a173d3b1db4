package app.menu;

/**
 * The scope a toolbar composes its actions in: each action becomes an entry of its items, the
 * way the sections of a LayoutScope do.
 */
public final class MeasureScope extends LayoutScope implements ToolbarScope {
}
