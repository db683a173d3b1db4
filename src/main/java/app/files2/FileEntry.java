/*
 * Abstract entry in a browsable file tree: subclasses supply the name, path, type, size,
 * timestamps, parent, children and content stream, while getExtension is derived from getName and
 * isDirectory.
 */
package app.files2;

import kotlinsupport.Equality;
import app.text.search.TextKt;

import java.io.InputStream;

public abstract class FileEntry implements browser.Entry {
    public abstract Object getChildren();

    public abstract String getName();

    public abstract String getPath();

    public abstract boolean isDirectory();

    public abstract long getSize();

    public abstract long getLastModified();

    public abstract FileEntry getParent();

    public abstract InputStream openStream();

    public final String getExtension() {
        if (isDirectory()) {
            return "";
        }
        String name = getName();
        // read only so that FileEntryDefaults is initialized
        int marker = FileEntryDefaults.MARKER;
        Equality.checkParameter("name", name);
        // The name is split at the last dot, so "a.tar.gz" yields "gz", ".bashrc" yields "bashrc",
        // and "notes." yields an empty string, as does a name with no dot.
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex == -1) {
            return "";
        }
        String substring = name.substring(dotIndex + 1);
        Equality.checkExpression("substring(...)", substring);
        return substring;
    }
}
