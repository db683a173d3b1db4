package python;

import app.editor.settings.IndentSettingHandler;
import app.editor.ui.LanguageSupport;

/** Python's indent picker handler: the Python setting handler of the same kind. */
public final class PythonIndentHandler implements B7.c_2 {
    private final IndentSettingHandler handler;

    public PythonIndentHandler(LanguageSupport support, int kind) {
        this.handler = new IndentSettingHandler(support, kind);
    }

    @Override
    public Object k(Object value) {
        return handler.invoke(value);
    }
}
