// Stand-in for emoji2's EmojiMetadata under its decompiled name: one emoji of the metadata, with its cached glyph check.
package app.emoji;

public class EmojiGlyph {
    public volatile int cacheFlags;
    public final MetadataItem item;
    public final boolean defaultEmoji;

    public EmojiGlyph(MetadataItem item, boolean defaultEmoji) {
        this.item = item;
        this.defaultEmoji = defaultEmoji;
    }

    public MetadataItem metadataItem() {
        return item;
    }
}
