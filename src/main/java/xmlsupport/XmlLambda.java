package xmlsupport;

import app.editor.ui.LanguagePlugin;

import kotlin.coroutines.Continuation;

/** Editor key plugin of XML (language id 6). */
public final class XmlLambda extends LanguagePlugin {
    public XmlLambda(int arity, Continuation continuation) {
        super(6, continuation);
    }
}
