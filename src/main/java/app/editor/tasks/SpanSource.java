package app.editor.tasks;

import app.text.tree.TextSpan;

import kotlin.sequences.Sequence;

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
}
