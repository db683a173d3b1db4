package clang;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of C. */
public final class CIndentHandler extends IndentHandler {
    public CIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.c.pref.indent");
    }
}
