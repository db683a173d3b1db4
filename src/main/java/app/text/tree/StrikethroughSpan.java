/*
 * Style span that turns on strikethrough in a TextStyle. Every instance equals every other one,
 * and the constant hash matches that.
 */
package app.text.tree;

import app.text.format.TextStyle;
import app.text.rendering.RenderContext;
import app.editor.tasks.SpanTreeNode;

public final class StrikethroughSpan extends FlagSpan implements StyleApplier {
    @Override
    public boolean equals(Object other) {
        return other instanceof StrikethroughSpan;
    }

    @Override
    public int hashCode() {
        return -173560141;
    }

    @Override
    public void apply(RenderContext context, SpanTreeNode text, TextStyle style) {
        Equalities.Equality.checkParameter("context", context);
        Equalities.Equality.checkParameter("text", text);
        // Only strikethrough is set; style itself is not null-checked.
        style.strikethrough = true;
    }

    public String toString() {
        return "Strikethrough";
    }
}
