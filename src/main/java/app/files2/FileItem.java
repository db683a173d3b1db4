package app.files2;

/** An item of a file list (see FileItemViews.fileItem). */
public final class FileItem {
}
