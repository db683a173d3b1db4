/*
 * A TextChangeFilter that can also draw for a span tree node with a painter.
 */
package app.text.tree;

import app.editor.tasks.SpanTreeNode;
import app.text.rendering.RenderContext;
import app.text.style.TextPainter;

public interface TextRenderer extends TextChangeFilter {
    void draw(RenderContext renderContext, SpanTreeNode spanTreeNode, TextPainter textPainter);
}
