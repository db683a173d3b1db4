package app.text.tree;

/**
 * CounterSpan needs captureRange before an edit and resetRange after it, because the latter
 * subtracts the captured counts.
 */
public interface SortDirection {
    void onBeforeEdit(app.editor.tasks.SpannableText spannableText);

    void resetRange(app.editor.tasks.SpannableText spannableText, int a, int b, int c);

    void captureRange(app.editor.tasks.SpannableText spannableText, int a, int b, int c);
}
