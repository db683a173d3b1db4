package app.menu;

/** Whether a part is shown, as state: a change recomposes who reads it. */
public final class VisibilityState {
    private final V.X_2 visible;

    public VisibilityState(boolean visible) {
        this.visible = (V.X_2) V.d_2.O(visible, V.Q.y);
    }

    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    public void setVisible(boolean value) {
        visible.setValue(value);
    }
}
