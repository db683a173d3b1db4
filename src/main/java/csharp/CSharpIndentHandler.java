package csharp;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of C#. */
public final class CSharpIndentHandler extends IndentHandler {
    public CSharpIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.c#.pref.indent");
    }
}
