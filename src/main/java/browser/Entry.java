package browser;

/**
 * An entry of a file browser's list, known by its path.
 */
public interface Entry {
    String getPath();

    default String path() {
        return getPath();
    }
}
