package editor;

import app.editor.tasks.SpannableText;

/**
 * An opening and a closing character that belong together. A multiline pair may close on a later
 * line; the others (quotes) close on their own line.
 */
public class Delimiter {
    public final char open;
    public final char close;
    public final boolean multiline;

    public Delimiter(char open, char close, boolean multiline) {
        this.open = open;
        this.close = close;
        this.multiline = multiline;
    }

    public boolean isOpenAt(SpannableText text, int index) {
        return text.charAt(index) == open;
    }

    public boolean isCloseAt(SpannableText text, int index) {
        return text.charAt(index) == close;
    }
}
