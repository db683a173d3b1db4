package files;

import app.browser.FileHandler;

/**
 * A no-argument action on a file address; kind 6 edits the page a BrowserWindow shows through a
 * browser plugin.
 */
public final class FileAction implements B7.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public FileAction(Object obj, int i, Object obj2) {
        this.first = obj;
        this.kind = i;
        this.second = obj2;
    }

    @Override
    public final Object c() {
        if (this.kind != 6) {
            throw new IllegalStateException("No action of kind " + this.kind);
        }
        ((FileHandler) this.second).edit((String) this.first);
        return kotlin.Unit.INSTANCE;
    }
}
