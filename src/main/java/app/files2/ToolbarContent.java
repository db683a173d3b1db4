/*
 * Keeps the arguments of one file tree or directory pane call so that part can be re-run when its
 * scope restarts. invoke replays the call with the composer it is given and with flags rebuilt
 * from the stored changedFlags.
 */
package app.files2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.ui3.EditorUiUtils;

import functions.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the file browser parts: index 0 re-runs renderFileTree with callback as
 * onConfigChange, 1 and 2 re-run renderDirectoryPane with callback as onOpen.
 */
public final class ToolbarContent implements Function2<Composer, Integer, Unit> {
    public final EditorState state;
    public final FileConfiguration config;
    public final OneArgFunction callback;
    public final int changedFlags;
    public final int index;

    public ToolbarContent(EditorState state, FileConfiguration config, OneArgFunction callback, int changedFlags, int index) {
        this.state = state;
        this.config = config;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed argument is not read; instead, bit 0 is set on the stored flags before they
        // go through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Only 0 picks the tree; 1, 2 and any other index go to renderDirectoryPane.
        if (index == 0) {
            EditorUiUtils.renderFileTree(state, config, callback, V.p_2.of(composer), flags);
        } else {
            EditorUiUtils.renderDirectoryPane(state, config, callback, V.p_2.of(composer), flags);
        }
        return Unit.INSTANCE;
    }
}
