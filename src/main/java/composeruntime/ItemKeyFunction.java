package composeruntime;

import app.marker.SpanPredicateMapper;

import collections.ImmutableItems;

import kotlin.jvm.functions.Function1;

/** The key of a picker row (kind 10); the picker is never shown, so it has no body yet. */
public final class ItemKeyFunction implements Function1 {
    public final SpanPredicateMapper mapper;
    public final int kind;
    public final ImmutableItems items;

    public ItemKeyFunction(SpanPredicateMapper mapper, int kind, ImmutableItems items) {
        this.mapper = mapper;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        throw new IllegalStateException("No key of kind " + kind);
    }
}
