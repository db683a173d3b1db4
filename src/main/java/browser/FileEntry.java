package browser;

import java.io.File;

/**
 * An entry that stands for a file on disk (FileNode), which can be changed; only an editable
 * folder offers the file options.
 */
public abstract class FileEntry extends app.files2.FileEntry {
    public final boolean editable = true;

    public File file() {
        return new File(getPath());
    }
}
