package app.editor;

/** The completion of an editor, under the name the Java files build it by. */
public class EditorCallback extends com.daltalin.lang.feature.CompletionProvider {
    public EditorCallback(Object... sources) {
        super(sources);
    }
}
