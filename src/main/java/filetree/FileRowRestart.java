/*
 * Holds every argument of one renderFileRow call so that the row can be redrawn on its own: invoke
 * passes them back unchanged, together with the composer it is given. Only the two changed-flag
 * words are altered. The first gets its lowest bit set before updateChangedFlags, and the second
 * goes through updateChangedFlags as it is.
 */
package filetree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.ui3.EditorUiUtils;
import app.files2.EditorState;
import app.files2.FileConfiguration;
import app.files2.FileEntry;

import display.FileViewMode;

import functions.ActionCallback;
import functions.OneArgFunction;

import immutable.ItemCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of EditorUiUtils.renderFileRow.
 */
public final class FileRowRestart implements Function2<Composer, Integer, Unit> {
    public final EditorState state;
    public final FileConfiguration config;
    public final FileViewMode viewMode;
    public final FileEntry entry;
    /**
     * Null unless the tree view shows a folder; DirectoryContent fills it through its children
     * method.
     */
    public final ItemCollection children;
    /**
     * Nesting level: DirectoryContent passes 0 for a top row and adds 1 for each open folder.
     */
    public final int depth;
    public final boolean expanded;
    /**
     * DirectoryContent passes 100.0f.
     */
    public final float itemWidth;
    public final ActionCallback onOpen;
    public final OneArgFunction onToggleExpand;
    public final OneArgFunction onToggleSelect;
    /**
     * The flags as given to the original call; invoke adjusts them on each rerun.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public FileRowRestart(EditorState state, FileConfiguration config, FileViewMode viewMode, FileEntry entry, ItemCollection children,
            int depth, boolean expanded, float itemWidth, ActionCallback onOpen, OneArgFunction onToggleExpand,
            OneArgFunction onToggleSelect, int changedFlags, int changedFlags1) {
        this.state = state;
        this.config = config;
        this.viewMode = viewMode;
        this.entry = entry;
        this.children = children;
        this.depth = depth;
        this.expanded = expanded;
        this.itemWidth = itemWidth;
        this.onOpen = onOpen;
        this.onToggleExpand = onToggleExpand;
        this.onToggleSelect = onToggleSelect;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        EditorUiUtils.renderFileRow(state, config, viewMode, entry, children, depth, expanded, itemWidth, onOpen, onToggleExpand,
                onToggleSelect, V.p_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
        return Unit.INSTANCE;
    }
}
