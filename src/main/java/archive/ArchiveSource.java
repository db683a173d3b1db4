package archive;

import builders.EntryList;

/**
 * An opened archive: its path and the entries it holds.
 */
public final class ArchiveSource {
    public final String rootPath;
    public final EntryList entries;

    public ArchiveSource(String rootPath, EntryList entries) {
        this.rootPath = rootPath;
        this.entries = entries;
    }
}
