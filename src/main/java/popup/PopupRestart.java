/*
 * Compose restart block: it keeps the arguments of one renderScrollableContainer call and, when
 * invoked, makes that call again with them.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.ui3.EditorUiUtils;

import composables.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Anchor;

import selection.OffsetSource;

/**
 * Restart block of EditorUiUtils.renderScrollableContainer.
 */
public final class PopupRestart implements Function2<Composer, Integer, Unit> {
    public final OffsetSource offsetSource;
    public final Anchor anchor;
    public final ContentLambda content;
    public final int changedFlags;
    public final int index;

    public PopupRestart(OffsetSource offsetSource, Anchor anchor, ContentLambda content, int changedFlags, int index) {
        this.offsetSource = offsetSource;
        this.anchor = anchor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed argument of invoke is not used; the flags saved at construction are used,
        // with bit 0 set before updateChangedFlags, and index is not passed on.
        EditorUiUtils.renderScrollableContainer(offsetSource, anchor, content, V.p_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
