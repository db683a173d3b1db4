package listing;

import browser.Entry;

/**
 * One row of a loaded list, holding its entry.
 */
public final class ListItem {
    public final Entry entry;

    public ListItem(Entry entry) {
        this.entry = entry;
    }
}
