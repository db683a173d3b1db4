package app.text.tree;

import app.editor.tasks.SpannableEditor;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of span changes made on one editor. Inverting it puts every span back where it was, the
 * latest change first, and returns the group that redoes them.
 */
public final class CompositeAction extends EditAction {
    public final SpannableEditor editor;
    public final List<SpanChange> changes;

    public CompositeAction(SpannableEditor editor, List changes) {
        this.editor = editor;
        this.changes = changes;
    }

    @Override
    public SpannableEditor getText() {
        return editor;
    }

    @Override
    public CompositeAction invert() {
        ArrayList<SpanChange> inverse = new ArrayList<>();
        for (int i = changes.size() - 1; i >= 0; i--) {
            SpanChange c = changes.get(i);
            if (c.oldStart == -1) {
                editor.removeSpan(c.span);
            } else {
                editor.setSpan(c.span, c.oldStart, c.oldEnd, c.oldFlags);
            }
            inverse.add(new SpanChange(c.span, c.newStart, c.newEnd, c.newFlags, c.oldStart, c.oldEnd, c.oldFlags));
        }
        return new CompositeAction(editor, inverse);
    }
}
