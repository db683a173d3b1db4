package app.textselection;

import kotlin.jvm.functions.Function0;

/** The caret of a text; settings gives its current CursorSettings (see CursorRenderer). */
public final class TextCursor {
    public final Function0 settings;

    public TextCursor(Function0 settings) {
        this.settings = settings;
    }
}
