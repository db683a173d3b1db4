/*
 * Gives a live view of one span set on a SpannableEditor. The view made by `of` keeps only the
 * text and the span, and asks the text for the start, end and flags on every call, so its values
 * follow later edits.
 */
package app.editor.tasks;

/** A span as it is set on a text: its current range and flags, read from the text on each call. */
public interface SpanRange {
    int getStart();

    int getEnd();

    int getFlags();

    Object getSpan();

    SpannableEditor getNode();

    static SpanRange of(SpannableEditor text, Object span) {
        return new SpanRange() {
            public int getStart() {
                return text.getSpanStart(span);
            }

            public int getEnd() {
                return text.getSpanEnd(span);
            }

            public int getFlags() {
                // A null SpanInfo from the text reads as flags 0.
                SpanInfo info = text.spanInfo(span);
                return info == null ? 0 : info.flags;
            }

            public Object getSpan() {
                return span;
            }

            public SpannableEditor getNode() {
                return text;
            }

            @Override
            public boolean equals(Object other) {
                // Two views are equal when they hold the same span object on the same text, both
                // compared by reference.
                return other instanceof SpanRange r && r.getSpan() == span && r.getNode() == text;
            }

            @Override
            public int hashCode() {
                // Hashing on the span's identity fits equals, since equal views share one span.
                return System.identityHashCode(span);
            }

            @Override
            public String toString() {
                return "SpanRange(" + span + ", " + getStart() + ".." + getEnd() + ")";
            }
        };
    }
}
