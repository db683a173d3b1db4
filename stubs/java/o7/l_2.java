// Stand-in for kotlin.collections.ArrayDeque under its decompiled name: a list view over the real deque.
package o7;

import java.util.AbstractList;
import kotlin.collections.ArrayDeque;

/**
 * Exposes only list operations and last; ArrayDeque's addFirst and removeFirst are not offered.
 */
public class l_2<E> extends AbstractList<E> {
    private final ArrayDeque<E> deque = new ArrayDeque<>();

    @Override
    public E get(int index) {
        return deque.get(index);
    }

    @Override
    public E set(int index, E element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        deque.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return deque.remove(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    public E last() {
        return deque.last();
    }
}
