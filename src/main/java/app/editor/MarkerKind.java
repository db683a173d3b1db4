package app.editor;

/** What a marker of the code analysis reports. */
public enum MarkerKind {
    ERROR,
    WARNING,
    TODO
}
