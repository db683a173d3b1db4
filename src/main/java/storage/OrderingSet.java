/*
 * Gives the same ascending and descending pair as OrderingPair, adding nothing.
 */
package storage;

public final class OrderingSet extends OrderingPair {
    public OrderingSet(int ascendingKind) {
        super(ascendingKind);
    }
}
