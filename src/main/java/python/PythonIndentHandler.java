package python;

import app.editor.settings.IndentSettingHandler;
import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Python's indent picker handler: the Python preference callback of the same kind. */
public final class PythonIndentHandler extends IndentHandler {
    public PythonIndentHandler(LanguageSupport support, int kind) {
        super(new IndentSettingHandler(support, kind));
    }
}
