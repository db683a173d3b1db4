package build;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of single Java files, with run and analysis (language id 9). */
public final class JavaBuildCoroutine extends LanguagePlugin {
    public JavaBuildCoroutine(int arity, Continuation continuation) {
        super(9, continuation);
    }
}
