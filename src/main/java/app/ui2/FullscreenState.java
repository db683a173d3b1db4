package app.ui2;

/**
 * The current window fills the screen and the group bar is hidden.
 */
public final class FullscreenState extends ScopeState {
    public static final FullscreenState INSTANCE = new FullscreenState();
}
