/*
 * An undoable edit that names its editor and builds its reverse.
 */
package app.text.tree;

import app.editor.tasks.SpannableEditor;

public abstract class EditAction {
    public abstract SpannableEditor getText();

    public abstract EditAction invert();
}
