package app.files2;

import androidx.compose.runtime.Composer;

import app.editor.ui3.EditorUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconRenderer;

/**
 * The icon of a tree row's expand button: an arrow down while expanded, else one to the right.
 */
public final class EmptyStateContent implements Function2<Composer, Integer, Unit> {
    public final boolean expanded;

    public EmptyStateContent(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        IconRenderer.render(expanded ? EditorUiUtils.createKeyboardArrowDownIcon() : EditorUiUtils.createPlayArrowIcon(),
                null, null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
