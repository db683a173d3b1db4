package ui;

import app.editor.ui3.EditorUiUtils;
import app.files2.FileConfiguration;

import archive.ArchiveSource;

import display.FileViewMode;

import functions.OneArgFunction;

/**
 * A one-argument callback bound to a value, picked by index: 19 gives a copy of the bound
 * FileConfiguration showing files in the given mode, 23 the node at the given path inside the
 * bound ArchiveSource.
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
            return FileConfiguration.copy$default((FileConfiguration) bound, (FileViewMode) value, null, null, null, null, 0xfe);
        }
        return EditorUiUtils.createArchiveNode((String) value, (ArchiveSource) bound);
    }
}
