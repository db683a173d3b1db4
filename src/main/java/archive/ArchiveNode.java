package archive;

import java.util.List;

import org.apache.commons.compress.archivers.ArchiveEntry;

/**
 * A file or folder inside an archive; parent is the enclosing ArchiveNode, or the ArchiveSource
 * at the top. A folder without an entry of its own has a null entry.
 */
public final class ArchiveNode {
    public final long size;
    public final long lastModified;
    public final String name;
    public final String path;
    public final boolean isDirectory;
    public Object parent;
    public ArchiveSource archive;
    public ArchiveEntry entry;
    public List<ArchiveNode> children;

    public ArchiveNode(long size, long lastModified, String name, String path, boolean isDirectory) {
        this.size = size;
        this.lastModified = lastModified;
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
    }
}
