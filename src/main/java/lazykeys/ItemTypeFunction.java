package lazykeys;

import collections.ImmutableItems;

import kotlin.jvm.functions.Function1;

/** The content type of a picker row (kind 5); the picker is never shown, so it has no body yet. */
public final class ItemTypeFunction implements Function1 {
    public final int kind;
    public final ImmutableItems items;

    public ItemTypeFunction(int kind, ImmutableItems items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        throw new IllegalStateException("No content type of kind " + kind);
    }
}
