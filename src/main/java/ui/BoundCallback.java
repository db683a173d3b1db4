package ui;

import app.editor.ui3.EditorUiUtils;
import app.ui.ActionCallback;

import archive.ArchiveSource;

import functions.OneArgFunction;

/**
 * A one-argument callback bound to a value, picked by index: 19 tells whether the bound
 * FileConfiguration lists the given entry (ActionCallback's kind 19), 23 gives the node at the
 * given path inside the bound ArchiveSource.
 */
public final class BoundCallback implements OneArgFunction {
    public final int index;
    public final Object bound;

    public BoundCallback(int index, Object bound) {
        this.index = index;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object value) {
        if (index == 19) {
            return new ActionCallback(19, bound).invoke(value);
        }
        return EditorUiUtils.createArchiveNode((String) value, (ArchiveSource) bound);
    }
}
