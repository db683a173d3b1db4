package app.editor.tasks;

import app.text.tree.TextSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Text with spans that can be changed. runBatch and transform return whatever their block returns.
 */
public interface SpannableEditor extends SpanSource {
    void addCallback(Function0<kotlin.Unit> callback);

    void attachSpan(TextSpan textSpan, int i);

    default void addSpan(TextSpan textSpan, int i) {
        attachSpan(textSpan, i);
    }

    void removeSpan(TextSpan textSpan);

    /** The entry of the span set on this text under key: its live record (range, flags, removed), or null. */
    editor.TextSpan findSpan(app.text.tree.SpanKey key);

    <R> R runBatch(Function0<? extends R> block);

    void setSpan(TextSpan textSpan, int i, int i2, int i3);

    <R> R transform(Function1<? super SpannableEditor, ? extends R> block);
}
