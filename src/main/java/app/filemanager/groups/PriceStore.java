package app.filemanager.groups;

/**
 * A request for the file picker: FileCallbackItem asks for one file, FileActionItem for several.
 */
public abstract class PriceStore {
}
