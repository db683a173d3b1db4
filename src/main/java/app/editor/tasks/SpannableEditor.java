package app.editor.tasks;

import app.text.tree.TextSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Text with spans that can be changed. runBatch and transform return whatever their block returns.
 */
public interface SpannableEditor extends SpanSource {
    void addCallback(Function0 callback);

    void attachSpan(TextSpan textSpan, int i);

    void removeSpan(TextSpan textSpan);

    Object runBatch(Function0 block);

    void setSpan(TextSpan textSpan, int i, int i2, int i3);

    Object transform(Function1 block);
}
