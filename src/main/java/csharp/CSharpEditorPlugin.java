package csharp;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of C# (language id 13). */
public final class CSharpEditorPlugin extends LanguagePlugin {
    public CSharpEditorPlugin(int arity, Continuation continuation) {
        super(13, continuation);
    }
}
