package cpp;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of C++. */
public final class CppIndentHandler extends IndentHandler {
    public CppIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.cpp.pref.indent");
    }
}
