package app.editor.tasks;

/** An editor event that leaves the editor's popup as it is (see EditorTask kind 2). */
public final class ImportGroup {
}
