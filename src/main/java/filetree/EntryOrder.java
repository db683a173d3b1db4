package filetree;

import java.util.Comparator;

/**
 * One order of a folder's entries, applied through its comparator.
 */
public final class EntryOrder {
    public final Comparator comparator;

    public EntryOrder(Comparator comparator) {
        this.comparator = comparator;
    }
}
