package filetree;

import com.google.android.gms.internal.measurement.OrderingHolder;

import orderings.OrderingTuple;

import storage.OrderingPair;
import storage.OrderingSet;

/**
 * The orders a folder can be sorted in, one pair per sort key; directories come first in each.
 */
public final class SortOrders {
    public static final OrderingTuple byName = new OrderingTuple(1);
    public static final OrderingPair byDate = new OrderingPair(3);
    public static final OrderingHolder bySize = new OrderingHolder(5);
    public static final OrderingSet byType = new OrderingSet(7);

    private SortOrders() {
    }
}
