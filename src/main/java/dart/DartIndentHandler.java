package dart;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of Dart. */
public final class DartIndentHandler extends IndentHandler {
    public DartIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.dart.pref.indent");
    }
}
