package completion;

import app.editor.TagScanner;
import app.editor.tasks.SpanTreeNode;

/** The name of the HTML tag an offset lies in, read where the text may be read (see CssLazyAction kind 1). */
public final class ImportedName {
    private ImportedName() {
    }

    public static String create(int offset, SpanTreeNode text) {
        return TagScanner.tagNameAt(offset, text);
    }
}
