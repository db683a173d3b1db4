package app.text.tree;

import java.util.List;

/**
 * Pairs a span type with an update step over a list of children. The spans answer each under one
 * of two names.
 */
public interface SpanProvider<T> {
    default Class getSpanType() {
        return getListenerType();
    }

    default Class getListenerType() {
        return null;
    }

    default void updateChildren(app.editor.tasks.SpannableEditor spannableEditor, List<Object> list) {
        refreshListeners(spannableEditor, list);
    }

    default void refreshListeners(app.editor.tasks.SpannableEditor spannableEditor, List<Object> list) {
    }
}
