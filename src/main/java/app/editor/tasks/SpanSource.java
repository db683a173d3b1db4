package app.editor.tasks;

import app.text.tree.TextSpan;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Text with spans, read side. Ranges are [start, end); a span query returns the spans of a type
 * that touch the range.
 */
public interface SpanSource extends CharSequence {
    int countMarkers(int start, int end);

    int getSpanStart(Object span);

    int getSpanEnd(Object span);

    Sequence<?> spans(Class<?> type);

    Sequence<?> spansIn(int start, int end, Class<?> type);

    Sequence<?> getSpans(int start, int end, Class<?> type);

    SpanInfo spanInfo(Object span);

    boolean hasSpan(TextSpan span);

    /** The first offset after start and not after limit where a span starts or ends. */
    int nextSpanTransition(int start, int limit);

    Sequence<?> spanSequence(Class<?> type);

    Object firstSpanOf(Class<?> type);

    String substring(int start, int end);

    /** The spans of the type that touch [start, end], each with its range and flags. */
    default Sequence<SpanInfo> findSpans(int start, int end, Class<?> type) {
        return SequencesKt.map(getSpans(start, end, type), this::spanInfo);
    }

    /** The spans of the type over the whole text. */
    @SuppressWarnings("unchecked")
    default <T> Sequence<T> spansOf(Class<T> type) {
        return (Sequence<T>) spans(type);
    }

    /** The first span of the type between 0 and maxIndex, or null. */
    @SuppressWarnings("unchecked")
    default <T> T findSpan(int maxIndex, Class<T> type) {
        return (T) SequencesKt.firstOrNull(getSpans(0, maxIndex, type));
    }

    /** Where the span is set in this text, or null when it is not set. */
    default app.editor.text.SpanRange findRange(Object span) {
        SpanInfo info = spanInfo(span);
        return info == null || info.start < 0 ? null : new app.editor.text.SpanRange(info);
    }
}
