package editor;

import app.editor.tasks.SpannableText;

/** Told when a lookup moved the selection of a text to a new position. */
public interface EditorListener {
    void onPositionChanged(SpannableText text, int position);
}
