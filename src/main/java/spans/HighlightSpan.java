package spans;

import app.text.tree.TextSpan;

/**
 * A highlight that its owner puts on the text and takes off again (TaskAction 3).
 */
public class HighlightSpan extends TextSpan {
    public final SpanOwner owner;

    public HighlightSpan(SpanOwner owner) {
        this.owner = owner;
    }
}
