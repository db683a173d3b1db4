package com.daltalin.text;

/**
 * Spanned text whose spans can be set and removed. The flags say how each end of a span moves when
 * text is inserted at it, as in android.text.Spanned.
 */
public interface Spannable extends Spanned {
    int SPAN_MARK_MARK = 0x11;
    int SPAN_MARK_POINT = 0x12;
    int SPAN_POINT_MARK = 0x21;
    int SPAN_POINT_POINT = 0x22;
    int SPAN_EXCLUSIVE_EXCLUSIVE = SPAN_POINT_MARK;
    int SPAN_INCLUSIVE_INCLUSIVE = SPAN_MARK_POINT;

    void setSpan(Object span, int start, int end, int flags);

    void removeSpan(Object span);
}
