package xml;

import app.editor.ui.IndentHandler;
import app.editor.ui.LanguageSupport;

/** Saves the indent size of XML. */
public final class XmlIndentHandler extends IndentHandler {
    public XmlIndentHandler(LanguageSupport support, int kind) {
        super(support, "com.daltalin.xml.pref.indent");
    }
}
