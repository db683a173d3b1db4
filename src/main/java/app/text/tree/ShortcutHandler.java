/*
 * Handles a key press for an editor; the undo manager's version returns true when it acts on the
 * press.
 */
package app.text.tree;

import app.editor.tasks.KeyPress;
import app.editor.tasks.SpannableEditor;
import app.text.rendering.RenderContext;

public interface ShortcutHandler {
    boolean handleShortcut(RenderContext renderContext, SpannableEditor spannableEditor, KeyPress keyPress);
}
