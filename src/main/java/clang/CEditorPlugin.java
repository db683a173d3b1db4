package clang;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of C (language id 11). */
public final class CEditorPlugin extends LanguagePlugin {
    public CEditorPlugin(int arity, Continuation continuation) {
        super(11, continuation);
    }
}
