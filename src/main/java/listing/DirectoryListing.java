/*
 * Draws a folder listing in Compose. The title comes first; then, once the state holds a listing,
 * a new list of the entries that pass the filter is sorted and each entry is handed to the content
 * lambda. The listing's own entries are neither reordered nor changed.
 */
package listing;

import androidx.compose.runtime.Composer;

import browserstate.ListingState;

import display.FileViewMode;

import filetree.EntryOrder;

import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class DirectoryListing {
    private DirectoryListing() {
    }

    /**
     * A titled list of the listed folder's entries that filter accepts, in order, each drawn by
     * content. Nothing is listed while the folder loads.
     */
    public static void show(ListingState state, FileViewMode viewMode, OneArgFunction filter, EntryOrder order, String title,
            Object content, Composer composer, int changed) {
        // The title is drawn before the null check, so it shows even while the folder loads.
        text(title, composer);
        Listing listing = state.listing();
        if (listing == null) {
            return;
        }
        List<Object> entries = new ArrayList<>();
        for (Object entry : listing.entries) {
            // filter must return a non-null Boolean for every entry, or the cast or unboxing
            // throws.
            if ((Boolean) filter.invoke(entry)) {
                entries.add(entry);
            }
        }
        entries.sort(order.comparator);
        for (Object entry : entries) {
            // Each entry gets a movable group keyed by the entry itself, so Compose can follow an
            // item when the sort order moves it.
            composer.startMovableGroup(-1240360329, entry);
            ((Function3<Object, Composer, Integer, Object>) content).invoke(entry, composer, 0);
            composer.endMovableGroup();
        }
    }

    private static void text(String text, Composer composer) {
        S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }
}
