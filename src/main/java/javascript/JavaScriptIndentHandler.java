/*
 * JavaScript's indent handler: hands the editor support and JavaScript's indent preference key to
 * IndentHandler, and nothing more.
 */
package javascript;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of JavaScript. */
public final class JavaScriptIndentHandler extends IndentHandler {
    public JavaScriptIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.javascript.pref.indent");
    }
}
