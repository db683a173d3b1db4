package css;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** CSS's indent picker handler: the CSS preference callback of the same kind. */
public final class CssIndentHandler extends IndentHandler {
    public CssIndentHandler(LanguageSupport support, int kind) {
        super(new PreferenceToggle(support, kind));
    }
}
