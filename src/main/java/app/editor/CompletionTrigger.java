package app.editor;

import app.editor.tasks.SpanTreeNode;

import java.util.List;

/** A completion source under the member names the CSS triggers write. */
public interface CompletionTrigger extends CompletionSource {
    boolean matches(TextSpan text, int position);

    List suggestions(TextSpan text, int position);

    @Override
    default boolean canComplete(SpanTreeNode text, int position) {
        return matches(TextSpan.of(text), position);
    }

    @Override
    default List complete(SpanTreeNode text, int position) {
        return suggestions(TextSpan.of(text), position);
    }
}
