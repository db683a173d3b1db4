package app.text.tree;

/** What a tree node finds its span by: the span's id, which stays the same while it is set. */
public interface SpanKey {
    long getSpanId();
}
