package app.files2;

import filetree.EntryOrder;
import filetree.SortOrders;

/**
 * Directories are ordered by name whatever the sort key, so that sorting by time or size
 * moves only the files.
 */
public final class SortSettings {
    public static final EntryOrder DIRECTORY_ORDER = SortOrders.byName.ascending;

    private SortSettings() {
    }
}
