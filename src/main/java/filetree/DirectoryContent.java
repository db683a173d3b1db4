package filetree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.editor.ui3.EditorUiUtils;
import app.files2.EditorState;
import app.files2.FileConfiguration;
import app.files2.FileEntry;
import app.ui.DeferredAction;

import display.FileViewMode;

import functions.ActionCallback;
import functions.OneArgFunction;

import immutable.ItemCollection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import persistent.ItemSelection;

import storage.OrderingPair;

import ui.BoundCallback;

/**
 * The row of one entry in the directory pane. Opening a folder shows it; opening a file hands it
 * to onOpen. The row's selection flag adds or removes its path. Shown as a tree, a folder's row
 * holds its entries, and while it is open they follow it one level in.
 */
public final class DirectoryContent implements Function3<Object, Composer, Integer, Unit> {
    public final EditorState state;
    public final FileConfiguration config;
    public final OneArgFunction onOpen;
    public final MutableState pendingEntry;

    public DirectoryContent(EditorState state, FileConfiguration config, OneArgFunction onOpen, Object pendingEntry) {
        this.state = state;
        this.config = config;
        this.onOpen = onOpen;
        this.pendingEntry = (MutableState) pendingEntry;
    }

    @Override
    public Unit invoke(Object item, Composer composer, Integer changed) {
        row((FileEntry) item, 0, composer);
        return Unit.INSTANCE;
    }

    private void row(FileEntry entry, int depth, Composer composer) {
        // DeferredAction kind 6: a folder is browsed into, a file node goes to onOpen unless a
        // paste waits, and any other entry becomes the pending entry that the pane loads.
        ActionCallback open = new DeferredAction(state, entry, onOpen, pendingEntry, 6);
        OneArgFunction toggleSelect = select -> {
            List<String> paths = new ArrayList<>(state.selection.getValue());
            paths.remove(entry.getPath());
            if ((Boolean) select) {
                paths.add(entry.getPath());
            }
            state.selection.setValue(ItemSelection.EMPTY.selectMany(paths));
            return Unit.INSTANCE;
        };
        composer.startReplaceGroup(-1240360330);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        MutableState<Boolean> expanded = (MutableState<Boolean>) remembered;
        Entries children = config.showFilesAs == FileViewMode.TREE && entry.isDirectory() ? children(entry) : null;
        OneArgFunction toggleExpand = expand -> {
            expanded.setValue((Boolean) expand);
            return Unit.INSTANCE;
        };
        EditorUiUtils.renderFileRow(state, config, config.showFilesAs, entry, children, depth, expanded.getValue(), 100.0f, open, toggleExpand,
                toggleSelect, V.p_2.of(composer), 0, 0);
        composer.startReplaceGroup(-1240360331);
        if (children != null && expanded.getValue()) {
            for (Object child : children) {
                composer.startMovableGroup(-1240360329, child);
                row((FileEntry) child, depth + 1, composer);
                composer.endMovableGroup();
            }
        }
        composer.endReplaceGroup();
    }

    /** The folder's entries that the listing shows (ActionCallback 19), in the listing's order. */
    private Entries children(FileEntry folder) {
        Entries children = new Entries();
        OneArgFunction shown = new BoundCallback(19, config);
        for (Object child : (Iterable<?>) folder.getChildren()) {
            if ((Boolean) shown.invoke(child)) {
                children.add(child);
            }
        }
        OrderingPair orders = new OrderingPair[] {SortOrders.byName, SortOrders.bySize, SortOrders.byDate, SortOrders.byType}[config.sortBy.ordinal()];
        children.sort((config.sortOrder.ordinal() == 0 ? orders.ascending : orders.descending).comparator);
        return children;
    }

    private static final class Entries extends ArrayList<Object> implements ItemCollection<Object> {
    }
}
