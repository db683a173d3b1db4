package luasupport;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of Lua (language id 1). */
public final class LuaLambda extends LanguagePlugin {
    public LuaLambda(int arity, Continuation continuation) {
        super(1, continuation);
    }
}
