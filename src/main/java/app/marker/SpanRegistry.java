package app.marker;

import kotlin.sequences.Sequence;

/**
 * The spans of the text that the marker reads and sets: the spans of a type with their ranges,
 * and setting or removing one.
 */
public interface SpanRegistry {
    Sequence<?> spansOf(Class<?> type);

    void setSpan(Object span, int start, int end, int flags);

    void remove(Object span);
}
