package app.ui2;

/** A pane with nothing of its own: it shows the group b. */
public final class EmptyStateAction extends ScreenState {
    public final SubscriptionState b;

    public EmptyStateAction(SubscriptionState b) {
        super(null);
        this.b = b;
    }
}
