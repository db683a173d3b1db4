package phpsupport;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of PHP (language id 2). */
public final class PhpLambda extends LanguagePlugin {
    public PhpLambda(int arity, Continuation continuation) {
        super(2, continuation);
    }
}
