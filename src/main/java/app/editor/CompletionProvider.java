package app.editor;

import app.editor.tasks.SpanTreeNode;

import java.util.List;

/** A completion source under the member names the HTML rules write. */
public interface CompletionProvider extends CompletionSource {
    boolean isApplicable(SpanTreeNode text, int position);

    List getCompletions(SpanTreeNode text, int position);

    @Override
    default boolean canComplete(SpanTreeNode text, int position) {
        return isApplicable(text, position);
    }

    @Override
    default List complete(SpanTreeNode text, int position) {
        return getCompletions(text, position);
    }
}
