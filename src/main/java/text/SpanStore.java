package text;

import app.editor.tasks.SpannableEditor;

import kotlin.sequences.Sequence;

/**
 * The editor's text under the name that lists its spans of one type.
 */
public interface SpanStore extends SpannableEditor {
    default Sequence spansOf(Class type) {
        return spans(type);
    }
}
