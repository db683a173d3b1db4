// Stand-in for kotlin.collections.builders.ListBuilder.Itr under a hand-given name.
package iteration;

import java.util.ListIterator;

public class ReadSourceTask<E> implements ListIterator<E> {
    /**
     * Each call just forwards here, while Kotlin's iterator indexes the builder's backing array
     * itself.
     */
    private final ListIterator<E> iterator;

    public ReadSourceTask(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public E previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public void set(E e) {
        iterator.set(e);
    }

    @Override
    public void add(E e) {
        iterator.add(e);
    }
}
