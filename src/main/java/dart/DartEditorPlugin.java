package dart;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of Dart (language id 15). */
public final class DartEditorPlugin extends LanguagePlugin {
    public DartEditorPlugin(int arity, Continuation continuation) {
        super(15, continuation);
    }
}
