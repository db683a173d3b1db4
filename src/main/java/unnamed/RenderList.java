/*
 * Keeps nodes in order in an ArrayList and, after every add or remove, walks the whole list to
 * reset each node's owner and neighbour links, so finding a sibling is a field read. Subclasses
 * hook in through onAdded, called before the node is inserted, and onRemoved, called after its
 * links are cleared; set is a remove then an add, so it fires both.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * An ordered list of nodes that know their neighbours, so a node finds its siblings at once.
 * Subclasses hear of each node that comes in or goes out.
 */
public class RenderList<T extends RenderList.Node<T>> extends AbstractList<T> {
    private final ArrayList<T> items = new ArrayList<>();

    protected void onAdded(T node) {
    }

    protected void onRemoved(T node) {
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, T node) {
        onAdded(node);
        items.add(index, node);
        modCount++;
        relink();
    }

    @Override
    public T remove(int index) {
        T node = items.remove(index);
        modCount++;
        relink();
        // relink only walks the nodes still in the list, so the removed node's stale links are
        // cleared here.
        node.list = null;
        node.nextNode = null;
        node.previousNode = null;
        onRemoved(node);
        return node;
    }

    @Override
    public T set(int index, T node) {
        T old = remove(index);
        add(index, node);
        return old;
    }

    public void addAfter(T previous, T node) {
        // A previous node that is not in the list gives indexOf -1, so the new node goes in at
        // index 0.
        add(indexOf(previous) + 1, node);
    }

    public void addBefore(T next, T node) {
        int index = indexOf(next);
        add(index < 0 ? 0 : index, node);
    }

    public void replace(T old, T node) {
        int index = indexOf(old);
        if (index < 0) {
            throw new IllegalArgumentException(old + " is not in this list");
        }
        set(index, node);
    }

    private void relink() {
        T previous = null;
        for (T node : items) {
            node.list = this;
            node.previousNode = previous;
            // Cleared first so the last node ends with no next; each later node then sets its
            // predecessor's.
            node.nextNode = null;
            if (previous != null) {
                previous.nextNode = node;
            }
            previous = node;
        }
    }

    public abstract static class Node<T extends Node<T>> {
        RenderList<T> list;
        T nextNode;
        T previousNode;

        public T getNextNode() {
            return nextNode;
        }

        public T getPreviousNode() {
            return previousNode;
        }

        public T findNextSibling() {
            return nextNode;
        }

        public T findPreviousSibling() {
            return previousNode;
        }
    }
}
