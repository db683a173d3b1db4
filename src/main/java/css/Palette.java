package css;

import app.editor.TextSpan;
import app.editor.tasks.SpanTreeNode;

/** The CSS property name at an offset, read where the text may be read (see CssLazyAction kind 0). */
public final class Palette {
    private Palette() {
    }

    public static String create(SpanTreeNode text, int offset) {
        return CssTrigger.findNameAt(TextSpan.of(text), offset);
    }
}
