package listing;

import androidx.compose.runtime.Composer;

import browserstate.ListingState;

import display.FileViewMode;

import filetree.EntryOrder;

import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material.ButtonSupport;

public final class DirectoryListing {
    private DirectoryListing() {
    }

    /**
     * A titled list of the listed folder's entries in order, each drawn by content; one button
     * per view mode hands that mode to onViewModeChange. Nothing is listed while the folder loads.
     */
    public static void show(ListingState state, FileViewMode viewMode, OneArgFunction onViewModeChange, EntryOrder order, String title,
            Object content, Composer composer, int changed) {
        text(title, composer);
        for (FileViewMode mode : FileViewMode.values()) {
            Function0<Object> onClick = () -> onViewModeChange.invoke(mode);
            Function3<Object, Composer, Integer, Unit> label = (scope, c, ch) -> {
                text(mode == viewMode ? "\u2713 " + mode.key : mode.key, c);
                return Unit.INSTANCE;
            };
            ButtonSupport.button(onClick, null, true, null, null, null, null, null, null, label, composer, 0, 0);
        }
        Listing listing = state.listing();
        if (listing == null) {
            return;
        }
        List<Object> entries = new ArrayList<>(listing.entries);
        entries.sort(order.comparator);
        for (Object entry : entries) {
            composer.startMovableGroup(-1240360329, entry);
            ((Function3<Object, Composer, Integer, Object>) content).invoke(entry, composer, 0);
            composer.endMovableGroup();
        }
    }

    private static void text(String text, Composer composer) {
        S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }
}
