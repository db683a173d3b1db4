// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its decompiled name, over the runtime's list.
package g0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;
import uinode.StateListIterator;

/**
 * Bulk calls such as addAll, plus iterator(), come from AbstractList and go one element at a time
 * through get and add, unlike SnapshotStateList's own versions.
 */
public class q_2<T> extends AbstractList<T> implements RandomAccess, app.history.HistoryStack<T>, snapshots.HistoryStack<T>,
        snapshots.StateList<T> {
    private final SnapshotStateList<T> list = new SnapshotStateList<>();

    @Override
    public T get(int index) { return list.get(index); }

    @Override
    public int size() { return list.size(); }

    @Override
    public T set(int index, T element) { return list.set(index, element); }

    @Override
    public void add(int index, T element) { list.add(index, element); }

    @Override
    public T remove(int index) { return list.remove(index); }

    @Override
    public boolean remove(Object element) { return list.remove(element); }

    @Override
    public boolean contains(Object element) { return list.contains(element); }

    @Override
    public int indexOf(Object element) { return list.indexOf(element); }

    @Override
    public ListIterator<T> listIterator(int index) { return new H0.q_2<>(list.listIterator(index)); }
}
