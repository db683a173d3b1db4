package storage;

import app.files2.EntryComparator;

import filetree.EntryOrder;

/**
 * The ascending and descending order of one sort key, made from the EntryComparator kinds
 * ascendingKind and ascendingKind + 1.
 */
public class OrderingPair {
    public final EntryOrder ascending;
    public final EntryOrder descending;

    public OrderingPair(int ascendingKind) {
        this.ascending = new EntryOrder(new EntryComparator(ascendingKind));
        this.descending = new EntryOrder(new EntryComparator(ascendingKind + 1));
    }
}
