package groovy;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of Groovy (language id 16). */
public final class GroovyEditorPlugin extends LanguagePlugin {
    public GroovyEditorPlugin(int arity, Continuation continuation) {
        super(16, continuation);
    }
}
