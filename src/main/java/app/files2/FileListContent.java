/*
 * Content builder for a lazy column that adds one item per entry to the given list scope. Two
 * constructors set kind and store their arguments in shared, loosely typed fields, and invoke
 * casts those fields back according to kind. Kind 0 shows plain files through FileListItemContent
 * with no item key. Kind 1 shows picker items through PickerItemContent, keyed by an
 * ItemKeyFunction.
 */
package app.files2;

import collections.ImmutableItems;
import common.ListLambda;
import composeruntime.ItemKeyFunction;
import kotlin.Unit;
import functions.ActionCallback;
import functions.OneArgFunction;
import kotlinsupport.Equality;
import lambdas.ComposableLambda;
import app.cleanup.BoxWithConstraintsScope;
import lazykeys.ItemTypeFunction;
import lazylist.ListScope;
import pickers.PickerItemContent;
import pickers.PickerState;
import app.marker.SpanPredicateMapper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class FileListContent implements OneArgFunction {
    public final int kind;
    public final List items;
    /**
     * state, provider and preferences hold different types per kind: for kind 0 they are a click
     * function, an ActionCallback and SharedPreferences; for kind 1 they are a
     * BoxWithConstraintsScope, a PickerState and a ComposableLambda.
     */
    public final Object state;
    public final Context context;
    public final Object provider;
    public final Object preferences;

    /**
     * Picker constructor: it sets kind 1, so invoke takes the default branch and casts items back
     * to the ImmutableItems stored here.
     */
    public FileListContent(ImmutableItems immutableItems, BoxWithConstraintsScope boxWithConstraintsScope, Context context, PickerState pickerState, ComposableLambda composableLambda) {
        this.kind = 1;
        this.items = immutableItems;
        this.state = boxWithConstraintsScope;
        this.context = context;
        this.provider = pickerState;
        this.preferences = composableLambda;
    }

    /**
     * File-list constructor: it sets kind 0, and invoke later passes this list to
     * FileListItemContent twice, once as the indexed files and once as the items list.
     */
    public FileListContent(List list, OneArgFunction oneArgFunction, ActionCallback actionCallback, Context context, SharedPreferences sharedPreferences) {
        this.kind = 0;
        this.items = list;
        this.state = oneArgFunction;
        this.provider = actionCallback;
        this.context = context;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope scope = (ListScope) obj;
        switch (this.kind) {
            case 0: {
                Equality.checkParameter("$this$LazyColumn", scope);
                List list = this.items;
                int size = list.size();
                ListLambda contentType = new ListLambda(3, list);
                SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
                OneArgFunction onClick = (OneArgFunction) this.state;
                ActionCallback callback = (ActionCallback) this.provider;
                Context context = this.context;
                FileListItemContent itemContent = new FileListItemContent(list, onClick, callback, context, sharedPreferences, list);
                // The count passed here is the size of the same list that FileListItemContent
                // indexes by row number.
                scope.items(size, null, contentType, new ComposableLambda(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            default: {
                Equality.checkParameter("$this$LazyColumn", scope);
                SpanPredicateMapper mapper = new SpanPredicateMapper(23);
                ImmutableItems immutableItems = (ImmutableItems) this.items;
                int size2 = immutableItems.size();
                ItemKeyFunction key = new ItemKeyFunction(mapper, 10, immutableItems);
                ItemTypeFunction contentType2 = new ItemTypeFunction(5, immutableItems);
                ComposableLambda composableLambda = (ComposableLambda) this.preferences;
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) this.state;
                Context context = this.context;
                PickerState pickerState = (PickerState) this.provider;
                PickerItemContent pickerItemContent = new PickerItemContent(immutableItems, boxWithConstraintsScope, context, pickerState, composableLambda);
                // Unlike kind 0, this branch supplies a key function built from the mapper and the
                // immutable items, together with its own content-type function.
                scope.items(size2, key, contentType2, new ComposableLambda(-632812321, pickerItemContent, true));
                return Unit.INSTANCE;
            }
        }
    }
}
