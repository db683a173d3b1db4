// Stand-in for R8 outlines under a decompiled name: an error message, and R8's always-failing cast of an iterator's next element.
package compose;

import java.util.Iterator;

public final class ComposeNodeUpdater {
    public static String concat(Object value, String prefix) { return prefix + value; }

    public static ClassCastException failOnNext(Iterator<?> iterator) {
        iterator.next();
        return new ClassCastException();
    }
}
