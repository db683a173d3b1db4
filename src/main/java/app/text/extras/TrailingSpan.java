package app.text.extras;

import app.editor.tasks.SpannableText;
import app.text.tree.TextSpan;

/** A span kept at the end of a text, after its last character. */
public final class TrailingSpan extends TextSpan {
    public final SpannableText text;

    public TrailingSpan(SpannableText text) {
        this.text = text;
    }
}
