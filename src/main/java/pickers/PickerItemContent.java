/*
 * A four-argument row function that keeps the items, layout scope, context, picker state and
 * content a picker row would draw with; calling it fails instead of composing anything.
 */
package pickers;

import android.content.Context;

import app.cleanup.BoxWithConstraintsScope;

import collections.ImmutableItems;

import kotlin.jvm.functions.Function4;

import lambdas.ComposableLambda;

/** One row of a file picker; nothing opens the picker, so the row has no body yet. */
public final class PickerItemContent implements Function4 {
    public final ImmutableItems items;
    public final BoxWithConstraintsScope scope;
    public final Context context;
    public final PickerState state;
    public final ComposableLambda content;

    public PickerItemContent(ImmutableItems items, BoxWithConstraintsScope scope, Context context, PickerState state,
                             ComposableLambda content) {
        this.items = items;
        this.scope = scope;
        this.context = context;
        this.state = state;
        this.content = content;
    }

    /**
     * Every argument is ignored and every call throws, so composing even one row with this
     * function stops the whole list with IllegalStateException.
     */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("No picker row");
    }
}
