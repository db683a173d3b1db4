// Stand-in for the iterator of kotlin.collections.ReversedListReadOnly under a hand-given name.
package iterators;

import java.util.Iterator;
import java.util.ListIterator;

public class ListCursor<E> implements Iterator<E> {
    public final ListIterator<E> iterator;

    public ListCursor(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasPrevious();
    }

    @Override
    public E next() {
        return iterator.previous();
    }
}
