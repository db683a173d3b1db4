// Stand-in for the runtime's StateListIterator under its decompiled name (see uinode.StateListIterator).
package H0;

import java.util.ListIterator;

public final class q_2<T> extends uinode.StateListIterator<T> {
    public q_2(ListIterator<T> iterator) { super(iterator); }
}
