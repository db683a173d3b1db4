/*
 * A span style that sets the font style to italic. All instances are equal and share one hash
 * code, so any one can stand in for another as a key.
 */
package app.text.tree;

import app.editor.tasks.SpanTreeNode;
import app.text.rendering.RenderContext;
import app.text.format.FontStyle;
import app.text.format.TextStyle;

public final class ItalicStyle extends FlagSpan implements StyleApplier {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ItalicStyle;
    }

    @Override
    public final int hashCode() {
        return -2094913968;
    }

    @Override
    public final void apply(RenderContext renderContext, SpanTreeNode spanTreeNode, TextStyle textStyle) {
        textStyle.fontStyle = FontStyle.ITALIC;
    }

    @Override
    public final String toString() {
        return "Italic";
    }
}
