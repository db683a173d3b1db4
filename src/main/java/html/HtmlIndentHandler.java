package html;

import app.htmleditor.HtmlSettingsHandler;
import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** HTML's indent picker handler: the HTML preference callback of the same kind. */
public final class HtmlIndentHandler extends IndentHandler {
    public HtmlIndentHandler(LanguageSupport support, int kind) {
        super(new HtmlSettingsHandler(support, kind));
    }
}
