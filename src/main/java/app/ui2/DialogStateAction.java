package app.ui2;

/** A pane showing a dialog: its message over the pane's header. */
public final class DialogStateAction extends ScreenState {
    public DialogStateAction(String message) {
        super(message);
    }
}
