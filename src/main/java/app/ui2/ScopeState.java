package app.ui2;

/**
 * How the frame shows the current window: with its group bar, or in full screen.
 */
public class ScopeState {
    public static final ScopeState NORMAL = new ScopeState();
}
