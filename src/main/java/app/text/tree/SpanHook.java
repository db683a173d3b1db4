package app.text.tree;

/** A span that hooks a callback on the text when it is attached. */
public interface SpanHook {
}
