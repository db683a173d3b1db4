/*
 * Style span that sets a TextStyle's font style to bold. Every BoldSpan equals every other one,
 * and the constant hash matches that, so instances compare as interchangeable.
 */
package app.text.tree;

import app.editor.tasks.SpanTreeNode;
import app.text.format.FontStyle;
import app.text.format.TextStyle;
import app.text.rendering.RenderContext;

public final class BoldSpan extends FlagSpan implements StyleApplier {
    @Override
    public int hashCode() {
        return 2076325;
    }

    @Override
    public void apply(RenderContext context, SpanTreeNode text, TextStyle style) {
        Equalities.Equality.checkParameter("context", context);
        Equalities.Equality.checkParameter("text", text);
        style.fontStyle = FontStyle.BOLD;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof BoldSpan;
    }

    @Override
    public String toString() {
        return "Bold";
    }
}
