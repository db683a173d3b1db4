// Stand-in for the iterator of kotlin.sequences.SequencesKt.iterator {} (SequenceBuilderIterator) under its
// decompiled name: wraps the real iterator.
package J7;

import java.util.Iterator;

public class l_2<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public l_2(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
