package text;

import app.editor.tasks.SpannableEditor;

/**
 * The editor's text under the name the outline's navigation takes.
 */
public interface TextBuffer extends SpannableEditor {
}
