package spans;

/**
 * Whoever puts highlight spans on a text, so that it can take its own off again.
 */
public interface SpanOwner {
}
