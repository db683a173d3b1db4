package app.text.tree;

/** A span that covers a range of the text, as opposed to a span that only listens to it. */
public interface RangeSpan {
}
