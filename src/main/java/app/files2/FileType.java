package app.files2;

/**
 * What CreateFileJob creates: a directory with its parents, or an empty file.
 */
public enum FileType {
    DIR,
    FILE
}
