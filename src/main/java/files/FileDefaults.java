package files;

/**
 * Read by FileWindow only so that this class is initialized first.
 */
public final class FileDefaults {
   public static int value;
}
