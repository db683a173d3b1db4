package app.text.tree;

/**
 * CounterSpan needs captureRange before an edit and resetRange after it, because the latter
 * subtracts the captured counts.
 * The spans answer each hook under one of two names; by default the first name hands on to the other.
 */
public interface SortDirection {
    default void onBeforeEdit(app.editor.tasks.SpannableText spannableText) {
        recordUpdate(spannableText);
    }

    default void resetRange(app.editor.tasks.SpannableText spannableText, int a, int b, int c) {
        onTextChanged(spannableText, a, b, c);
    }

    default void captureRange(app.editor.tasks.SpannableText spannableText, int a, int b, int c) {
        onRemove(spannableText, a, b, c);
    }

    default void recordUpdate(app.editor.tasks.SpannableText spannableText) {
    }

    default void onTextChanged(app.editor.tasks.SpannableText spannableText, int a, int b, int c) {
    }

    default void onRemove(app.editor.tasks.SpannableText spannableText, int a, int b, int c) {
    }
}
