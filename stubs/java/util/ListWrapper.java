// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed) under a hand-given name.
package util;

import iterators.ListCursor;
import java.util.AbstractList;
import java.util.List;

public class ListWrapper<E> extends AbstractList<E> {
    private final List<E> delegate;

    public ListWrapper(List<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public E get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public ListCursor<E> iterator() {
        return new ListCursor<>(delegate.listIterator(delegate.size()));
    }
}
