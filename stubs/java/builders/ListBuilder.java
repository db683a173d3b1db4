// Stand-in for kotlin.collections.builders.ListBuilder under a hand-given name (callers freeze it through its
// isReadOnly and length fields, like ListBuilder.build()).
package builders;

import iteration.ReadSourceTask;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ListBuilder<E> extends AbstractList<E>
        implements RandomAccess, ClassList<E>, GrowableList<E>, EntryList<E>, java.util.List<E>,
        collections.ArrayBackedList<E> {
    public static final ListBuilder Empty = new ListBuilder(0);

    static {
        Empty.isReadOnly = true;
    }

    private final ArrayList<E> backing;
    public int length;
    public boolean isReadOnly;

    public ListBuilder(int initialCapacity) {
        backing = new ArrayList<>(initialCapacity);
    }

    public ListBuilder() {
        this(10);
    }

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        // Bounds come from the backing list, not from length, unlike Kotlin's ListBuilder, which
        // checks the index against length.
        return backing.get(index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E set(int index, E element) {
        checkIsMutable();
        return backing.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkIsMutable();
        backing.add(index, element);
        length = backing.size();
        modCount++;
    }

    @Override
    public E remove(int index) {
        checkIsMutable();
        E removed = backing.remove(index);
        length = backing.size();
        modCount++;
        return removed;
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ReadSourceTask<>(super.listIterator(index));
    }
}
