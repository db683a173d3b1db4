package com.daltalin.text;

import java.util.List;

import unnamed.SpanData;

/**
 * Text with objects attached to ranges of it.
 */
public interface Spanned extends CharSequence {
    /** -1 when the span is not attached. */
    int getSpanStart(Object span);

    int getSpanEnd(Object span);

    int getSpanFlags(Object span);

    /** The spans of the type whose range touches [start, end], in the order they were set. */
    <T> List<T> getSpans(int start, int end, Class<T> type);

    /** True when the span is set on this text. */
    boolean hasSpan(Object span);

    /** Where the span is set, or null when it is not. */
    SpanData getSpanEntry(Object span);

    /** The entries of the spans of the type whose range touches [start, end], in the order they were set. */
    List<SpanData> getSpanEntries(int start, int end, Class<?> type);

    /** The first offset after start and not after limit where a span of the type starts or ends. */
    int nextSpanTransition(int start, int limit, Class<?> type);
}
