package app.ui2;

/**
 * What a split-pane screen's pane shows (ScreenContent2 kind 1): an empty state over a group, or a result, a prompt
 * or a dialog, each with its message.
 */
public abstract class ScreenState {
    public final String message;

    protected ScreenState(String message) {
        this.message = message;
    }
}
