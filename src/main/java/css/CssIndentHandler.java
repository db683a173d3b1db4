package css;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of CSS. */
public final class CssIndentHandler extends IndentHandler {
    public CssIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.css.pref.indent");
    }
}
