package app.text.tree;

/**
 * Callbacks for span and text changes. Most spans here only null-check the span or pass it to
 * SpanUtils.handleDefault.
 */
public interface SpanListener {
    void onSpanChanged(app.editor.tasks.SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit);

    void onAttachCheck(app.editor.tasks.SpannableEditor text, boolean isInit);

    void onSpanRemoved(app.editor.tasks.SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit);

    void onRangeChanged(app.editor.tasks.SpannableEditor text, SpanBase span, int newStart, int newEnd, int oldStart, int oldEnd, int newLength, int oldLength, boolean isInit);

    void onTextFinished(app.editor.tasks.SpannableEditor text, boolean flag);
}
