/*
 * An OrderingPair whose ascending kind goes straight to the superclass.
 */
package orderings;

public final class OrderingTuple extends storage.OrderingPair {
    public OrderingTuple(int ascendingKind) {
        super(ascendingKind);
    }
}
