package app.editor;

/** The completion of an editor, under the name the Java files build it by. */
public class EditorCallback extends com.daltalin.lang.feature.CompletionProvider {
    public EditorCallback(Object... sources) {
        super(sources);
    }

    /** The position in the text that the completion applies at; nothing asks it yet. */
    public int findPosition(app.editor.tasks.SpannableText text) {
        throw new UnsupportedOperationException("findPosition");
    }
}
