package app.editor.selection;

import app.editor.tasks.SpannableEditor;
import app.textselection.CursorUtils;

/** The caret, under the name the indentation fix-up uses. */
public final class Selections {
    private Selections() {
    }

    /** Puts the caret at offset, with no range selected. */
    public static void setCursor(SpannableEditor text, int offset) {
        CursorUtils.moveCursorTo(text, offset);
    }
}
