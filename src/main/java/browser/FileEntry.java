package browser;

import java.io.File;

/**
 * An entry that stands for a file on disk. Only an editable one offers the file options dialog.
 */
public abstract class FileEntry extends app.files2.FileEntry {
    public final boolean editable;

    protected FileEntry(boolean editable) {
        this.editable = editable;
    }

    public File file() {
        return new File(getPath());
    }
}
