package app.text.tree;

/** A span that takes part in drawing or styling the text it is set on. */
public interface SpanHandler {
}
