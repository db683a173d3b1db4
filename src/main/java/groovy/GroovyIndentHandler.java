/*
 * Groovy's indent handler: hands the editor support and Groovy's indent preference key to
 * IndentHandler.
 */
package groovy;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of Groovy. */
public final class GroovyIndentHandler extends IndentHandler {
    public GroovyIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.groovy.pref.indent");
    }
}
