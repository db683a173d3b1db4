package app.editor;

import app.editor.tasks.SpanItem;
import app.text.tree.TextSpan;

/** A finding of the code analysis, set on the analyzed text over the range it reports. */
public final class ErrorSpan extends TextSpan implements SpanItem {
    public final EditorState state;
    public final MarkerKind type;
    public final String message;

    public ErrorSpan(EditorState state, MarkerKind type, String message) {
        this.state = state;
        this.type = type;
        this.message = message;
    }

    @Override
    public TextSpan getSpan() {
        return this;
    }
}
