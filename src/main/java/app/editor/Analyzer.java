package app.editor;

import app.text.tree.TextSpan;

import com.daltalin.core.CoreContext;

import java.util.List;

/** The code analysis of a text, set on it as a span: it reads the text and gives its markers. */
public abstract class Analyzer extends TextSpan {
    public abstract List<Marker> analyze(String text);

    public abstract CoreContext getAppContext();

    /** Analyzes the text up to end, the part the editor has loaded. */
    public List<Marker> analyze(CharSequence text, int end) {
        return analyze(text.subSequence(0, Math.min(end, text.length())).toString());
    }
}
