package cpp;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of C++ (language id 12). */
public final class CppEditorPlugin extends LanguagePlugin {
    public CppEditorPlugin(int arity, Continuation continuation) {
        super(12, continuation);
    }
}
