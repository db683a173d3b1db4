package com.daltalin.text.span;

import com.daltalin.text.Spannable;

/**
 * Used to be notified when spans are changed
 */
public interface SpanWatcher extends NoCopySpan {
    /**
     * This method is called to notify you that the specified object
     * has been attached to the specified range of the text.
     *
     * @param text - Input Spannable instance to which span was added.
     * @param span - Span that was added
     * @param start - Start index where the span was added
     * @param end - end index where the span was added.
     * @param semantics - flags of the span
     * @param isFixedSpan - whether the span is fixed
     */
    void onSpanAdded(Spannable text, Span span, int start, int end, int semantics, boolean isFixedSpan );

    /**
     * This method is called to notify you that the specified object
     * has been detached from the specified range of the text.
     *
     * @param text - Input Spannable instance from which span was removed.
     * @param span - Span that was removed
     * @param start - Start index of the removed span
     * @param end - end index of the removed span.
     * @param semantics - flags of the span
     * @param isFixedSpan - whether the span is fixed
     */
    void onSpanRemoved(Spannable text, Span span, int start, int end, int semantics, boolean isFixedSpan);

    /**
     * This method is called to notify you that the specified object has
     * been relocated from the range &lt;<code>oldStart</code>, <code>oldEnd</code>&gt;
     * to the range &lt;<code>newStart</code>, <code>newEnd</code>&gt; of the text.
     *
     * @param text - Input Spannable instance that holds the span.
     * @param span - Span that was moved
     * @param oldStart - old start offset of the span
     * @param oldEnd - old end offset of the span
     * @param newStart - new start offset of the span
     * @param newEnd - new end offset of the span
     * @param oldSemantics - old flags of the span
     * @param newSemantics - new flags of the span
     * @param isFixedSpan - whether the span is fixed
     */
    void onSpanMoved(Spannable text, Span span, int oldStart, int oldEnd, int newStart, int newEnd, int oldSemantics, int newSemantics, boolean isFixedSpan);
}
