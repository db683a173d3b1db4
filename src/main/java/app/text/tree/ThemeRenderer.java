/*
 * Rendering hook in four steps: begin and end take the text and render state, while render and
 * finish also take a RenderNode.
 */
package app.text.tree;

import app.text.layout.RenderState;
import app.text.rendering.RenderContext;
import app.text.rendering.RenderNode;

public interface ThemeRenderer extends SpanHandler {
    void begin(RenderContext renderContext, app.editor.tasks.SpannableEditor spannableEditor, RenderState renderState);

    void render(RenderContext renderContext, app.editor.tasks.SpannableEditor spannableEditor, RenderNode renderNode, RenderState renderState);

    void finish(RenderContext renderContext, app.editor.tasks.SpannableEditor spannableEditor, RenderNode renderNode, RenderState renderState);

    void end(RenderContext renderContext, app.editor.tasks.SpannableEditor spannableEditor, RenderState renderState);
}
