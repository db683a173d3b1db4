package app.files2;

import functions.ActionCallback;

/**
 * Opens the contents of an entry for its row's preview; layout is the row layout (0 grid,
 * 1 list, 2 tree).
 */
public final class NodeProvider implements ActionCallback {
    public final FileEntry entry;
    public final int layout;

    public NodeProvider(FileEntry entry, int layout) {
        this.entry = entry;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return entry.openStream();
    }
}
