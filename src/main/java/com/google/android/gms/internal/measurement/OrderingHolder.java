/*
 * Hands ascendingKind unchanged to storage.OrderingPair and adds nothing else.
 */
package com.google.android.gms.internal.measurement;

public final class OrderingHolder extends storage.OrderingPair {
    public OrderingHolder(int ascendingKind) {
        super(ascendingKind);
    }
}
