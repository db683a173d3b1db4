package unnamed;

import com.daltalin.text.SpanEngine;
import com.daltalin.text.span.Span;

/**
 * The base of the control spans: they are set with SPAN_MERGE, so equal spans that touch or
 * overlap become one.
 */
public abstract class ControlSpanBase extends Span {
    public ControlSpanBase() {
        priority = SpanEngine.SPAN_MERGE;
    }
}
