package app.editor.text;

import app.editor.tasks.SpanInfo;

/** A span found in a text: bounds holds the span with its range [start, end) and flags. */
public final class SpanRange {
    public final SpanInfo bounds;

    public SpanRange(SpanInfo bounds) {
        this.bounds = bounds;
    }
}
