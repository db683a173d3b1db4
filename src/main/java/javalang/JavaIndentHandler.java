package javalang;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of Java. */
public final class JavaIndentHandler extends IndentHandler {
    public JavaIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.java.pref.indent");
    }
}
