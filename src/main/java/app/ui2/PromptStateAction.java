package app.ui2;

/** A pane showing a prompt: its message over the pane's header. */
public final class PromptStateAction extends ScreenState {
    public PromptStateAction(String message) {
        super(message);
    }
}
