// Stand-in for kotlin.jvm.internal.ArrayIterator under its shrunk name.
package C7;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public class b_2 implements Iterator {
    private final Iterator iterator;

    public b_2(Object[] array) {
        iterator = ArrayIteratorKt.iterator(array);
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
