package plaintextsupport;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of plain text (language id 3). */
public final class PlainTextLambda extends LanguagePlugin {
    public PlainTextLambda(int arity, Continuation continuation) {
        super(3, continuation);
    }
}
