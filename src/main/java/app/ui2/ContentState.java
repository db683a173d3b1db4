package app.ui2;

/**
 * What the frame displays: the state of the active group.
 */
public final class ContentState {
    public final SubscriptionState subscription;

    public ContentState(SubscriptionState subscription) {
        this.subscription = subscription;
    }
}
