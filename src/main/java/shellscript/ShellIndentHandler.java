package shellscript;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of shell scripts. */
public final class ShellIndentHandler extends IndentHandler {
    public ShellIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.shellscript.pref.indent");
    }
}
