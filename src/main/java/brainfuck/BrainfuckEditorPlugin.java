package brainfuck;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of Brainfuck highlighting (language id 10). */
public final class BrainfuckEditorPlugin extends LanguagePlugin {
    public BrainfuckEditorPlugin(int arity, Continuation continuation) {
        super(10, continuation);
    }
}
