package app.text.tree;

import java.util.List;

/**
 * Pairs a span type with an update step over a list of children.
 */
public interface SpanProvider {
    Class getSpanType();

    void updateChildren(app.editor.tasks.SpannableEditor spannableEditor, List list);
}
