package app.lists;

import app.selection.SelectionState;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.Comparator;

/** A list shown in the given order; no caller composes it. */
public final class SortedListViews {
    private SortedListViews() {
    }

    public static void sortedList(I1_2 items, SelectionState selection, B7.c_2 onSelect, Comparator comparator, String title,
            d0.b_2 content, V.p_2 composer, int changed) {
    }
}
