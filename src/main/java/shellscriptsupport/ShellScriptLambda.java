package shellscriptsupport;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of shell scripts (language id 5). */
public final class ShellScriptLambda extends LanguagePlugin {
    public ShellScriptLambda(int arity, Continuation continuation) {
        super(5, continuation);
    }
}
