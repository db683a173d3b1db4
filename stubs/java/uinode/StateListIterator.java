// Stand-in for the runtime's StateListIterator under its decompiled name: the iterator of g0.q_2.
package uinode;

import java.util.ListIterator;

/**
 * Compose's version also throws on concurrent list changes; this stub only delegates.
 */
public class StateListIterator<T> implements ListIterator<T> {
    private final ListIterator<T> iterator;

    public StateListIterator(ListIterator<T> iterator) { this.iterator = iterator; }

    public boolean hasNext() { return iterator.hasNext(); }
    public T next() { return iterator.next(); }
    public boolean hasPrevious() { return iterator.hasPrevious(); }
    public T previous() { return iterator.previous(); }
    public int nextIndex() { return iterator.nextIndex(); }
    public int previousIndex() { return iterator.previousIndex(); }
    public void remove() { iterator.remove(); }
    public void set(T element) { iterator.set(element); }
    public void add(T element) { iterator.add(element); }
}
