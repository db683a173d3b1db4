package app.editor.tasks;

/**
 * Where a span is set in a text, and with which flags; record is the text's own entry for it, which
 * follows later edits (null when the span is not set).
 */
public final class SpanInfo {
    public final Object span;
    public final int start;
    public final int end;
    public final int flags;
    public final SpanRecord record;

    public SpanInfo(Object span, int start, int end, int flags) {
        this(span, start, end, flags, null);
    }

    public SpanInfo(Object span, int start, int end, int flags, SpanRecord record) {
        this.span = span;
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.record = record;
    }

    @Override
    public String toString() {
        return "SpanInfo(" + span + ", " + start + ".." + end + ", " + flags + ")";
    }
}
