package app.editor;

import app.editor.tasks.SpanTreeNode;

import java.util.List;

/** A source of completions: whether it completes at a position of the text, and what it offers there. */
public interface CompletionSource {
    boolean canComplete(SpanTreeNode text, int position);

    List complete(SpanTreeNode text, int position);
}
