package navigation;

import app.textselection.CursorUtils;

import text.TextBuffer;

/**
 * Moves the editor's caret, for the outline's items.
 */
public final class EditorNavigation {
    private EditorNavigation() {
    }

    public static void goToOffset(TextBuffer text, int offset) {
        CursorUtils.moveCursorTo(text, offset);
    }
}
