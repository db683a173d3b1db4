package editor;

import app.editor.tasks.SpanRange;
import app.editor.tasks.SpanRecord;
import app.editor.tasks.SpannableEditor;

/** A span's entry on a text: its record there (range and flags), which stays readable after the span has left. */
public final class TextSpan implements SpanRange {
    public final SpannableEditor text;
    public final SpanRecord record;

    public TextSpan(SpannableEditor text, SpanRecord record) {
        this.text = text;
        this.record = record;
    }

    public boolean isRemoved() {
        return record.removed;
    }

    @Override
    public int getStart() {
        return record.start;
    }

    @Override
    public int getEnd() {
        return record.end;
    }

    @Override
    public int getFlags() {
        return record.flags;
    }

    @Override
    public Object getSpan() {
        return record.span;
    }

    @Override
    public SpannableEditor getNode() {
        return text;
    }
}
