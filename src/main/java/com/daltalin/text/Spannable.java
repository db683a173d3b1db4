package com.daltalin.text;

/**
 * Spanned text whose spans can be set and removed. The low four bits of the flags are the span's
 * type, as SpanEngine reads them: whether text inserted at each end goes inside the span
 * (inclusive) or outside it (exclusive). In the MARK/POINT names an end that stays before inserted
 * text is a mark and one that moves after it is a point.
 */
public interface Spannable extends Spanned {
    int SPAN_MARK_MARK = 1;
    int SPAN_MARK_POINT = 2;
    int SPAN_POINT_MARK = 3;
    int SPAN_POINT_POINT = 4;
    int SPAN_INCLUSIVE_EXCLUSIVE = SPAN_MARK_MARK;
    int SPAN_INCLUSIVE_INCLUSIVE = SPAN_MARK_POINT;
    int SPAN_EXCLUSIVE_EXCLUSIVE = SPAN_POINT_MARK;
    int SPAN_EXCLUSIVE_INCLUSIVE = SPAN_POINT_POINT;

    void setSpan(Object span, int start, int end, int flags);

    void removeSpan(Object span);
}
