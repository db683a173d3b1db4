package app.files2;

/** A file browser's state, as the project screen asks it for the focused node; nothing provides one yet. */
public interface FileBrowserState {
    FileEntry getFocusedNode();
}
