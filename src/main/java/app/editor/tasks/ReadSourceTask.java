package app.editor.tasks;

import app.text.tree.MarkSpan;

import kotlin.jvm.functions.Function2;

/**
 * A pending read of a text's range: callback gets the range that span marks, or [0, end) when the
 * text holds no such span.
 */
public final class ReadSourceTask {
    public final Function2<Integer, Integer, ?> callback;
    public final int end;
    public final MarkSpan span;

    public ReadSourceTask(Function2<Integer, Integer, ?> callback, int end, MarkSpan span) {
        this.callback = callback;
        this.end = end;
        this.span = span;
    }
}
