package app.editor.text;

import app.editor.tasks.SpannableText;
import app.editor.tasks.TextLinesKt;

/** Line bounds in a text, under the name the indentation fix-up uses. */
public final class TextLines {
    private TextLines() {
    }

    /** True when offset is the first position of its line. */
    public static boolean isLineStart(int offset, SpannableText text) {
        return TextLinesKt.lineStart(offset, text) == offset;
    }

    public static int lineStart(int offset, SpannableText text) {
        return TextLinesKt.lineStart(offset, text);
    }

    public static int lineEnd(int offset, SpannableText text) {
        return TextLinesKt.lineEnd(offset, text);
    }
}
