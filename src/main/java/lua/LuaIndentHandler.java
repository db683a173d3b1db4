package lua;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of Lua. */
public final class LuaIndentHandler extends IndentHandler {
    public LuaIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.lang.lua.pref.indent");
    }
}
