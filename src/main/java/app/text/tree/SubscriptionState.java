package app.text.tree;

/** A caret position that a SpanTracker keeps in place through edits (an Anchor). */
public final class SubscriptionState {
    public int anchor;

    public SubscriptionState(int anchor) {
        this.anchor = anchor;
    }
}
