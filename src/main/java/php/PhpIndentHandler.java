package php;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of PHP. */
public final class PhpIndentHandler extends IndentHandler {
    public PhpIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.php.pref.indent");
    }
}
