/*
 * Mutable ListIterator over the SpanGroup a RangeNode keeps as observers, following the nodes'
 * prev and next links. current is the node just before the cursor, or null before the head. last
 * is the node most recently returned, which remove needs. add inserts after the cursor and steps
 * past the new node; the index queries and set are unsupported.
 */
package app.text.tree;

import app.text.rendering.SpanGroup;
import app.util2.TreeElement;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableListIterator;

public final class SpanIterator implements ListIterator, KMutableListIterator {
    public final SpanGroup list;
    public RangeNode current;
    public RangeNode last;

    public SpanIterator(RangeNode rangeNode) {
        this.list = rangeNode.observers;
    }

    @Override
    public void add(Object obj) {
        insertNode((RangeNode) obj);
    }

    public void insertNode(RangeNode rangeNode) {
        Equalities.Equality.checkParameter("element", rangeNode);
        RangeNode rangeNode2 = this.current;
        SpanGroup spanGroup = this.list;
        if (rangeNode2 == null) {
            spanGroup.setFirst(rangeNode);
        } else {
            Equalities.Equality.checkNotNull(rangeNode2);
            spanGroup.insertAfter(rangeNode2, rangeNode);
        }
        // Moving current onto the new node means the following next() returns the node that came
        // after the insertion point.
        this.current = rangeNode;
    }

    @Override
    public RangeNode next() {
        RangeNode nextNode;
        TreeElement element = this.current;
        if (element == null) {
            nextNode = (RangeNode) this.list.head;
        } else {
            Equalities.Equality.checkNotNull(element);
            nextNode = (RangeNode) element.next;
        }
        if (nextNode != null) {
            this.current = nextNode;
            this.last = nextNode;
            return nextNode;
        }
        throw new NoSuchElementException();
    }

    @Override
    public RangeNode previous() {
        RangeNode rangeNode = this.current;
        if (rangeNode != null) {
            TreeElement element = (TreeElement) rangeNode;
            // Returns current and steps back, so after next() returned B, previous() returns B
            // again, as ListIterator requires.
            this.current = (RangeNode) element.prev;
            this.last = rangeNode;
            return rangeNode;
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasNext() {
        RangeNode rangeNode = this.current;
        if (rangeNode == null) {
            // Before the head, a next node exists exactly when the list is non-empty.
            if (this.list.isEmpty()) {
                return false;
            }
        } else {
            Equalities.Equality.checkNotNull(rangeNode);
            if (((TreeElement) rangeNode).next == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasPrevious() {
        return this.current != null;
    }

    @Override
    public int nextIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int previousIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        RangeNode treeElement = this.last;
        if (treeElement == null) {
            throw new IllegalStateException("next() or previous() must be called before calling this function");
        }
        TreeElement element = this.current;
        // After next(), the removed node is current, so current first steps back to its prev and
        // stays on a node still in the list; after previous(), current already sits before it.
        if (element == treeElement) {
            Equalities.Equality.checkNotNull(element);
            this.current = (RangeNode) element.prev;
        }
        RangeNode removed = this.last;
        Equalities.Equality.checkNotNull(removed);
        this.list.remove(removed);
        // Clearing last makes a second remove without a move in between throw.
        this.last = null;
    }

    @Override
    public void set(Object obj) {
        Equalities.Equality.checkParameter("element", (RangeNode) obj);
        throw new UnsupportedOperationException();
    }
}
