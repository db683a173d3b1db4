/*
 * Collects span changes made to one editor into pendingSpans as SpanChange records. While an edit
 * is composing, it drops changes whose old range lies apart from the selStart..selEnd range.
 */
package app.text.tree;

import app.editor.tasks.SpannableEditor;
import java.util.ArrayList;

public final class ChangeRecorder extends TextSpan implements SpanMarkerType {
    public final int typeId = 71;
    public boolean composing;
    public String composedText;
    public final ArrayList pendingSpans;
    public int selEnd;
    public int selStart;

    public ChangeRecorder(SpannableEditor spannableEditor) {
        this.selStart = -1;
        this.selEnd = -1;
        this.composedText = "";
        this.pendingSpans = new ArrayList();
    }

    @Override
    public final int getTypeId() {
        return this.typeId;
    }

    /**
     * The old values come from i4..i6 and the new ones from i..i2. Example with the range 5..10:
     * an old range of 12..15 is dropped. Ranges of 8..12 (overlapping) and 10..14 (touching at 10)
     * are kept, and an old start of -1 (an insert) is always kept.
     */
    public final void record(TextSpan textSpan, int i, int i2, int i3, int i4, int i5, int i6) {
        if (this.composing && i4 != -1) {
            int i7 = this.selStart;
            int i8 = this.selEnd;
            if (i8 != i4 && i5 != i7) {
                if (i7 > i8) {
                    throw new IllegalArgumentException(("the start " + i7 + " is greater than the end " + i8).toString());
                }
                if (i4 > i5) {
                    throw new IllegalArgumentException(("The start2 " + i4 + " is greater than the end2 " + i5).toString());
                }
                if ((i7 != i4 || i8 != i5) && (i7 >= i5 || i8 <= i4)) {
                    return;
                }
            }
        }
        this.pendingSpans.add(new SpanChange(textSpan, i4, i5, i6, i, i2, i3));
    }
}
