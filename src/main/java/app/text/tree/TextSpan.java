package app.text.tree;

/**
 * A span of the editor text (SpannableText). The hooks it answers come from the listener types
 * each span implements. Some spans give their flags as getTypeId; getFlags answers with them.
 */
public abstract class TextSpan extends SpanBase implements SpanKey {
    @Override
    public int getFlags() {
        return getTypeId();
    }

    public int getTypeId() {
        return 0;
    }

    /** Some spans answer being set on a text under this name. */
    @Override
    public void attachSpan(app.editor.tasks.SpannableEditor text, int start, int end, int flags, boolean isInit) {
        rejectManualAttach(text, start, end, flags, isInit);
    }

    public void rejectManualAttach(app.editor.tasks.SpannableEditor text, int start, int end, int flags, boolean isInit) {
    }
}
