package app.sections;

import content.ContentHolder;

/**
 * The entries a menu section shows, such as the recent projects; render composes each of them.
 */
public final class SectionContent extends ContentHolder {
    public SectionContent(int kind) {
        super(kind);
    }

    public final void removeEntry(Object entry) {
        remove(entry);
    }
}
