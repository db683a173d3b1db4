package app.panel;

import app.editor.EditorCallback;
import app.ui.ScreenModel;

import kotlin.jvm.functions.Function2;

/** The content of a side panel of the project screen; nothing opens that panel, so it has no body yet. */
public final class PanelContent implements Function2 {
    public final java.util.List scope;
    public final EditorCallback callback;
    public final ScreenModel model;
    public final B7.a_2 onAction;

    public PanelContent(java.util.List scope, EditorCallback callback, ScreenModel model, B7.a_2 onAction) {
        this.scope = scope;
        this.callback = callback;
        this.model = model;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("No panel content");
    }
}
