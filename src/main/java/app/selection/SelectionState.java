package app.selection;

/** What a sorted list has selected (see SortedListViews.sortedList). */
public final class SelectionState {
}
