package app.encoding;

/**
 * The file manager's preference setters under the name the project window uses.
 */
public final class EncodingUtils extends settings.FileSettings {
}
