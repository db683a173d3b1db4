package html;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of HTML. */
public final class HtmlIndentHandler extends IndentHandler {
    public HtmlIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.html.pref.indent");
    }
}
