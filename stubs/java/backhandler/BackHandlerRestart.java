// Stand-in for BackHandler's restart lambda (decompiled name): re-runs EditorUiUtils.handleBackPress.
package backhandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.editor.ui3.EditorUiUtils;
import functions.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackHandlerRestart implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final ActionCallback callback;
    public final int changedFlags;
    public final int defaultFlags;

    public BackHandlerRestart(boolean enabled, ActionCallback callback, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        EditorUiUtils.handleBackPress(enabled, callback, V.p_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
