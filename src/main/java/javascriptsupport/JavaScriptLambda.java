package javascriptsupport;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of JavaScript (language id 19). */
public final class JavaScriptLambda extends LanguagePlugin {
    public JavaScriptLambda(int arity, Continuation continuation) {
        super(19, continuation);
    }
}
