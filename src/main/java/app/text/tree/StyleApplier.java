/*
 * Lets a span write into a TextStyle, given the render context and tree node.
 */
package app.text.tree;

import app.editor.tasks.SpanTreeNode;
import app.text.format.TextStyle;
import app.text.rendering.RenderContext;

public interface StyleApplier extends SpanHandler {
    void apply(RenderContext context, SpanTreeNode text, TextStyle style);
}
