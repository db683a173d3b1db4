package app.text.decor;

import app.editor.tasks.SpannableText;
import app.text.tree.TextSpan;

/** A decoration set on a text; it belongs to the text it was made for. */
public final class DecorSpan extends TextSpan {
    public final SpannableText text;

    public DecorSpan(SpannableText text) {
        this.text = text;
    }
}
