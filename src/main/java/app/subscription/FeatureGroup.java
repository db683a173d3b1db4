/*
 * Serializable value holding a titled group of feature lines. Every string is resolved from a
 * resource id through a Context at construction, so the object keeps only text. Equality and
 * hashing use the resolved title and items, so groups built from different ids that resolve to the
 * same strings are equal.
 */
package app.subscription;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import Equalities.Equality;

import app.recycler.util.RecyclerViewUtils;
import collections.CollectionUtils;

public final class FeatureGroup implements Serializable {
    public final String title;
    public final ArrayList items;

    public FeatureGroup(int titleRes, Context context, List items) {
        Equality.checkParameterNotNull("context", context);
        String title = context.getString(titleRes);
        Equality.checkExpressionNotNull("getString(...)", title);
        Iterable iterable = items;
        // Each element of items must be a Number, or the cast in the loop fails. The list keeps
        // the input order and holds one string per id.
        List itemList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            String itemTitle = context.getString(number.intValue());
            Equality.checkExpressionNotNull("getString(...)", itemTitle);
            itemList.add(itemTitle);
        }
        this.title = title;
        this.items = (ArrayList) itemList;
    }

    public FeatureGroup(Context context, int titleRes, int itemRes) {
        // Convenience form for a group with exactly one item, passed on as a one-element list.
        this(titleRes, context, RecyclerViewUtils.singletonListOf(Integer.valueOf(itemRes)));
        Equality.checkParameterNotNull("context", context);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureGroup)) {
            return false;
        }
        FeatureGroup featureGroup = (FeatureGroup) obj;
        if (!Equality.areEqual(this.title, featureGroup.title)) {
            return false;
        }
        if (!Equality.areEqual(this.items, featureGroup.items)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes the title hash times 31 plus the items hash, using the same two fields that
        // equals compares.
        int iHashCode = this.title.hashCode() * 31;
        return this.items.hashCode() + iHashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Feature(title=" + this.title + ", items=" + this.items + ")";
    }
}
