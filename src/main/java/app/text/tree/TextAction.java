/*
 * An edit that replaces the text in start..end with source and carries the span changes made with
 * it. invert applies this replacement and returns the action that undoes it. Undoable spans inside
 * the range are removed and set again around the replacement. The cursor ends up after the new
 * text. Example: start 3, end 8, source "ab": the text at 3..8 is saved, replaced by "ab", and the
 * cursor goes to 5. The returned action covers 3..5 with the saved text as its source, so
 * inverting it restores the original.
 */
package app.text.tree;

import com.daltalin.text.Affinity;
import app.editor.tasks.Anchor;
import app.editor.tasks.SpanBuffer;
import app.editor.tasks.SpanRecord;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.marker.SpanPredicateMapper;
import app.sequence.SequenceUtils;
import app.sequence.SpanSequence;
import app.textselection.CursorUtils;
import checks.Equality;
import java.util.Iterator;
import java.util.List;

public final class TextAction extends EditAction {
    public final SpannableText text;
    public final int end;
    public final int start;
    /**
     * May be null when the edit changed no undoable spans.
     */
    public final CompositeAction spanGroup;
    public final String source;

    public TextAction(SpannableText spannableText, int i, int i2, String str, CompositeAction compositeAction) {
        super();
        this.text = spannableText;
        this.start = i;
        this.end = i2;
        this.source = str;
        this.spanGroup = compositeAction;
    }

    @Override // app.text.tree.EditAction
    public final SpannableEditor getText() {
        return this.text;
    }

    @Override // app.text.tree.EditAction
    public final EditAction invert() {
        SpannableText spannableText = this.text;
        SpanBuffer spanBuffer = spannableText.store;
        int i = this.start;
        int i2 = this.end;
        // Read before the replacement so the returned action can put this text back.
        String strSubstring = spanBuffer.substring(i, i2);
        CompositeAction compositeAction = this.spanGroup;
        // Spans named in the recorded change group are removed before the text changes.
        if (compositeAction != null) {
            Iterator it = ((List) compositeAction.changes).iterator();
            while (it.hasNext()) {
                spannableText.removeSpan(((SpanChange) it.next()).span);
            }
        }
        // UndoableSpan spans in the range are gathered as SpanRecords before removal, keeping
        // their start, end and flags.
        kotlin.sequences.Sequence spanSequenceSpansIn = spannableText.spansIn(i, i2, UndoableSpan.class);
        SpanPredicateMapper spanPredicateMapper = new SpanPredicateMapper(5);
        SpanSequence spanSequence = new SpanSequence(spanSequenceSpansIn, spanPredicateMapper, 4);
        Iterable iterableCollect = (Iterable) SequenceUtils.collect(spanSequence);
        Iterator it2 = ((List) iterableCollect).iterator();
        while (it2.hasNext()) {
            spannableText.removeSpan(((SpanRecord) it2.next()).span);
        }
        String str = this.source;
        // The spans are removed first and set again afterwards at their recorded positions and
        // flags, so the replacement does not move or drop them.
        spannableText.replace(i, i2, str);
        Iterator it3 = ((List) iterableCollect).iterator();
        while (it3.hasNext()) {
            SpanRecord spanRecordMove = (SpanRecord) it3.next();
            spannableText.setSpan(spanRecordMove.span, spanRecordMove.start, spanRecordMove.end, spanRecordMove.flags);
        }
        // The group's inverse is built only after the text has been replaced.
        CompositeAction compositeActionInvert = compositeAction != null ? compositeAction.invert() : null;
        CursorUtils.setCursor(spannableText, Anchor.create(str.length() + i, Affinity.DOWNSTREAM));
        // The new action spans exactly the inserted text, start to start + source length.
        return new TextAction(spannableText, this.start, str.length() + this.start, strSubstring, compositeActionInvert);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAction)) {
            return false;
        }
        TextAction textAction = (TextAction) obj;
        return Equality.areEqual(this.text, textAction.text) && this.start == textAction.start && this.end == textAction.end && Equality.areEqual(this.source, textAction.source) && Equality.areEqual(this.spanGroup, textAction.spanGroup);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over text, start, end, source and the span group, with 0 for a null
        // group.
        int iM = (Integer.hashCode(this.end) + (Integer.hashCode(this.start) + this.text.hashCode() * 31) * 31) * 31;
        int iM2 = (iM + this.source.hashCode()) * 31;
        CompositeAction compositeAction = this.spanGroup;
        return iM2 + (compositeAction != null ? compositeAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextAction[start: ");
        sb.append(this.start);
        sb.append(", end: ");
        sb.append(this.end);
        sb.append(", source: '");
        sb.append(this.source);
        sb.append("']");
        return sb.toString();
    }
}
