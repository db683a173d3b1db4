package app.ui2;

/** A pane showing a result: its message over the pane's header. */
public final class ResultStateAction extends ScreenState {
    public ResultStateAction(String message) {
        super(message);
    }
}
