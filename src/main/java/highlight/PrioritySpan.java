package highlight;

import app.text.tree.TextSpan;

import functions.Callback2;

/**
 * Marks a range whose update waits while a high-priority mark is pending; the callback takes the
 * range's start and end.
 */
public final class PrioritySpan extends TextSpan {
    public final Callback2 callback;

    public PrioritySpan(Callback2 callback) {
        this.callback = callback;
    }
}
