/*
 * Stores the arguments of one renderProjectPanel call so the panel can be re-run with them when
 * its scope restarts. invoke passes them back unchanged, together with the composer it is given
 * and recomputed changed flags.
 */
package app.files2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.ui3.EditorUiUtils;

import functions.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of EditorUiUtils.renderProjectPanel; exit tells which of its returns set it.
 */
public final class ScreenFactory implements Function2<Composer, Integer, Unit> {
    public final EditorState state;
    public final FileConfiguration config;
    public final OneArgFunction onOpen;
    public final OneArgFunction onConfigChange;
    public final int changedFlags;
    public final int exit;

    public ScreenFactory(EditorState state, FileConfiguration config, OneArgFunction onOpen, OneArgFunction onConfigChange, int changedFlags, int exit) {
        this.state = state;
        this.config = config;
        this.onOpen = onOpen;
        this.onConfigChange = onConfigChange;
        this.changedFlags = changedFlags;
        this.exit = exit;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed argument of invoke is not read. Instead, the stored changedFlags with bit 0
        // set go through updateChangedFlags, so each re-run derives its flags from the first call
        // rather than from the caller.
        EditorUiUtils.renderProjectPanel(state, config, onOpen, onConfigChange, V.p_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
