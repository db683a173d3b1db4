package filetree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.editor.ui3.EditorUiUtils;
import app.files2.EditorState;
import app.files2.FileConfiguration;
import app.files2.FileEntry;
import app.ui.DeferredAction;

import functions.ActionCallback;
import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import persistent.ItemSelection;

/**
 * The row of one entry in the directory pane. Opening a folder shows it; opening a file hands it
 * to onOpen. The row's selection flag adds or removes its path.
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
        FileEntry entry = (FileEntry) item;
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
        OneArgFunction toggleExpand = expand -> Unit.INSTANCE;
        EditorUiUtils.renderFileRow(state, config, config.showFilesAs, entry, null, 0, false, 100.0f, open, toggleExpand, toggleSelect,
                V.p_2.of(composer), 0, 0);
        return Unit.INSTANCE;
    }
}
