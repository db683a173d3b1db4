/*
 * Deletes the range start..end from the wrapped SpannableText each time it is invoked. Only kind 0
 * behaves differently: it skips the delete unless start is strictly less than end.
 */
package app.textselection;

import app.editor.tasks.SpannableText;

public final class RangeRemover implements B7.e_2 {
    public final int kind;
    public final SpannableText text;

    public RangeRemover(SpannableText spannableText, int kind) {
        this.kind = kind;
        this.text = spannableText;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        int start = (Integer) obj;
        int end = (Integer) obj2;
        switch (kind) {
            case 0:
                // With kind 0, an empty or reversed range such as 5..5 or 7..3 is ignored rather
                // than passed to delete.
                if (start < end) {
                    this.text.delete(start, end);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                this.text.delete(start, end);
                return kotlin.Unit.INSTANCE;
            default:
                this.text.delete(start, end);
                return kotlin.Unit.INSTANCE;
        }
    }
}
