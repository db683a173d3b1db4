package unnamed;

/**
 * A style that a StyleSpan carries.
 */
public interface SpanStyle {
}
