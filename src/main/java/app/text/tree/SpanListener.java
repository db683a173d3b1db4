/*
 * Gathers change callbacks as default methods, so an implementer overrides only the hooks it
 * needs. The entry points taking SpanBase act only on TextSpan instances, so any other span
 * reaches none of the finer hooks. Overriding an entry point, as BidiSpan, FirstThemeSpan and
 * Theme do, cuts off the fan-out behind it. The finer hooks do nothing by default.
 */
package app.text.tree;

/**
 * Callbacks for span and text changes. Most spans here only null-check the span or pass it to
 * SpanUtils.handleDefault.
 * The text calls the first five; by default they hand the change on to the names the spans answer
 * it under (a span added, removed or moved, the text attached, the changes flushed).
 */
public interface SpanListener {
    /**
     * s is typed TextSpan, so these calls bind to the TextSpan overloads rather than back to this
     * method.
     */
    default void onSpanChanged(app.editor.tasks.SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit) {
        if (span instanceof TextSpan s) {
            onSpanChanged(text, s, a, b, c, isInit);
            onSpanInserted(text, s, a, b, c, isInit);
            onSpanAdded(text, s, a, b, c, isInit);
        }
    }

    /**
     * Calls the four attach-related hooks in this fixed order.
     */
    default void onAttachCheck(app.editor.tasks.SpannableEditor text, boolean isInit) {
        onTextAttached(text, isInit);
        onAttachedToText(text, isInit);
        onSelectionChanged(text, isInit);
        onLayoutInvalidated(text, isInit);
    }

    default void onSpanRemoved(app.editor.tasks.SpannableEditor text, SpanBase span, int a, int b, int c, boolean isInit) {
        if (span instanceof TextSpan s) {
            onSpanRemoved(text, s, a, b, c, isInit);
        }
    }

    /**
     * Reorders the arguments: the incoming new start, new end, old start, old end, new length and
     * old length go out as old start, end and length, then new start, end and length, to all four
     * range hooks.
     */
    default void onRangeChanged(app.editor.tasks.SpannableEditor text, SpanBase span, int newStart, int newEnd, int oldStart, int oldEnd, int newLength, int oldLength, boolean isInit) {
        if (span instanceof TextSpan s) {
            onSpanChanged(text, s, oldStart, oldEnd, oldLength, newStart, newEnd, newLength, isInit);
            onSpanReplaced(text, s, oldStart, oldEnd, oldLength, newStart, newEnd, newLength, isInit);
            onSpanMoved(text, s, oldStart, oldEnd, oldLength, newStart, newEnd, newLength, isInit);
            onSpanUpdated(text, s, oldStart, oldEnd, oldLength, newStart, newEnd, newLength, isInit);
        }
    }

    /**
     * Calls the three flush hooks in this fixed order.
     */
    default void onTextFinished(app.editor.tasks.SpannableEditor text, boolean flag) {
        onFlush(text, flag);
        flushChanges(text, flag);
        onLayoutChanged(text, flag);
    }

    default void onSpanChanged(app.editor.tasks.SpannableEditor text, TextSpan span, int start, int end, int flags, boolean isInit) {
    }

    default void onSpanInserted(app.editor.tasks.SpannableEditor text, TextSpan span, int start, int end, int flags, boolean isInit) {
    }

    default void onSpanAdded(app.editor.tasks.SpannableEditor text, TextSpan span, int start, int end, int flags, boolean isInit) {
    }

    default void onSpanRemoved(app.editor.tasks.SpannableEditor text, TextSpan span, int start, int end, int flags, boolean isInit) {
    }

    /**
     * Shares its name with the six-argument onSpanChanged but takes old and new ranges;
     * onRangeChanged is what calls it.
     */
    default void onSpanChanged(app.editor.tasks.SpannableEditor text, TextSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean isInit) {
    }

    default void onSpanReplaced(app.editor.tasks.SpannableEditor text, TextSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean isInit) {
    }

    default void onSpanMoved(app.editor.tasks.SpannableEditor text, TextSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean isInit) {
    }

    default void onSpanUpdated(app.editor.tasks.SpannableEditor text, TextSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean isInit) {
    }

    default void onSpanLocked(app.editor.tasks.SpannableEditor text, int start, int end, int flags, boolean isInit) {
    }

    default void onTextAttached(app.editor.tasks.SpannableEditor text, boolean isInit) {
    }

    default void onAttachedToText(app.editor.tasks.SpannableEditor text, boolean isInit) {
    }

    default void onSelectionChanged(app.editor.tasks.SpannableEditor text, boolean isInit) {
    }

    default void onFlush(app.editor.tasks.SpannableEditor text, boolean flag) {
    }

    default void flushChanges(app.editor.tasks.SpannableEditor text, boolean flag) {
    }

    default void onLayoutChanged(app.editor.tasks.SpannableEditor text, boolean flag) {
    }

    default void onLayoutInvalidated(app.editor.tasks.SpannableEditor text, boolean isInit) {
    }

    /** Where the listener ranks among the listeners told of a change. */
    default int getPriority() {
        return 0;
    }
}
