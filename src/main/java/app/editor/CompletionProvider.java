package app.editor;

import app.editor.tasks.SpanTreeNode;

import java.util.List;

/** A completion rule: whether it applies at a position of the text, and the completions it gives there. */
public interface CompletionProvider {
    boolean isApplicable(SpanTreeNode text, int position);

    List getCompletions(SpanTreeNode text, int position);
}
