package unnamed;

import com.daltalin.text.span.Span;

/**
 * A span with no effect that marks a range while the range is worked on.
 */
public final class SpanMarker extends Span {
}
