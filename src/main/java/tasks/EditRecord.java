package tasks;

import app.editor.tasks.SpanTreeNode;

/** An edit to make once: the text that replaces the range it is applied to. */
public final class EditRecord {
    public final SpanTreeNode replacement;

    public EditRecord(SpanTreeNode replacement) {
        this.replacement = replacement;
    }
}
