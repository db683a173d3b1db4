package app.util2;

import app.text.rendering.SpanGroup;

/**
 * An element of a doubly linked SpanGroup: its neighbours and the group that holds it, all null
 * while it is in no group.
 */
public abstract class TreeElement<T extends TreeElement<T>> {
    public T next;
    public T prev;
    public SpanGroup<T> group;

    public final T getPrevious() {
        return prev;
    }
}
