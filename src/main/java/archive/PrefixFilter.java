package archive;

import org.apache.commons.compress.archivers.ArchiveEntry;

import functions.OneArgFunction;

/**
 * Over the entries below prefix: index 0 tells whether an entry lies below it, index 1 gives
 * the path of the direct child of prefix that holds the entry.
 */
public final class PrefixFilter implements OneArgFunction {
    public final String prefix;
    public final int index;

    public PrefixFilter(String prefix, int index) {
        this.prefix = prefix;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        String name = ((ArchiveEntry) value).getName();
        if (index == 0) {
            return name.startsWith(prefix) && name.length() > prefix.length();
        }
        int slash = name.indexOf('/', prefix.length());
        return slash == -1 ? name : name.substring(0, slash);
    }
}
