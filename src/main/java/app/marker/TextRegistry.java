package app.marker;

import app.editor.tasks.SpanRecord;
import app.editor.tasks.SpannableText;
import app.text.tree.TextSpan;
import java.util.ArrayList;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * An editor text as the marker sees it: the records of its spans, and the spans set and removed on
 * it, with the rules of the grammar it is highlighted by. Its dirty marks are set for it.
 */
public final class TextRegistry implements SpanRegistry, OwnerSpan {
    public final SpannableText text;
    private final RuleRegistry rules;

    public TextRegistry(SpannableText text, RuleRegistry rules) {
        this.text = text;
        this.rules = rules;
    }

    @Override
    public RuleRegistry getRules() {
        return rules;
    }

    @Override
    public Sequence<SpanRecord> spansOf(Class<?> type) {
        ArrayList<SpanRecord> found = new ArrayList<>();
        for (SpanRecord record : text.store.registry.records) {
            if (type.isInstance(record.span)) {
                found.add(record);
            }
        }
        return SequencesKt.asSequence(found.iterator());
    }

    @Override
    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan((TextSpan) span, start, end, flags);
    }

    @Override
    public void remove(Object span) {
        text.removeSpan((TextSpan) span);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
