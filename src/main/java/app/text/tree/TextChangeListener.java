package app.text.tree;

/** A span told of both the text's edits and its span changes. */
public interface TextChangeListener extends LayoutListener, SpanListener {
}
