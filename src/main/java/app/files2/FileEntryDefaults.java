package app.files2;

/**
 * Read by FileEntry.getExtension only so that this class is initialized first.
 */
public final class FileEntryDefaults {
   public static int MARKER;
}
