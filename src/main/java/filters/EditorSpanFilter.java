package filters;

import app.editor.tasks.SpannableEditor;
import kotlin.jvm.functions.Function1;

/** Keeps the spans of the text that cover the whole selection [start, end). */
public final class EditorSpanFilter implements Function1<Object, Boolean> {
    public final SpannableEditor text;
    public final int start;
    public final int end;

    public EditorSpanFilter(SpannableEditor text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public Boolean invoke(Object span) {
        return text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end;
    }
}
