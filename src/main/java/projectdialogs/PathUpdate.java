package projectdialogs;

import app.index.PathCallback;
import app.menu.StorageItem;

import functions.Callback1;

/**
 * UiHelpers' name for PathCallback: the chosen folder becomes the location field's text.
 */
public final class PathUpdate implements Callback1 {
    public final PathCallback callback;

    public PathUpdate(StorageItem field, int kind) {
        this.callback = new PathCallback(field, kind);
    }

    @Override
    public Object invoke(Object file) {
        return this.callback.invoke(file);
    }
}
