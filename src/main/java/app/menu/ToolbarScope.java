package app.menu;

/**
 * The scope a file manager toolbar composes its actions in.
 */
public interface ToolbarScope {
}
