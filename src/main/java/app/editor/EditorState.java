package app.editor;

import app.editor.tasks.SpannableEditor;

/** The code analysis of an editor's text: the text its error spans are set on, and the thread that analyzes it. */
public final class EditorState {
    public final SpannableEditor text;
    public Thread thread;

    public EditorState(SpannableEditor text) {
        this.text = text;
    }
}
