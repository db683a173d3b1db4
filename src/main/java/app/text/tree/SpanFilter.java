/*
 * Single-method hook that receives a render context, text and event and returns a boolean.
 */
package app.text.tree;

import app.editor.tasks.SpannableEditor;
import app.events.Event;
import app.text.rendering.RenderContext;

public interface SpanFilter {
    boolean handle(RenderContext context, SpannableEditor text, Event event);
}
