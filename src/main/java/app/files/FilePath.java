package app.files;

import java.util.List;

/** The place of a menu entry; the menu's selection holds the same kind of value. */
public final class FilePath extends FilterPath {
    public FilePath(List<String> names) {
        super(names);
    }
}
