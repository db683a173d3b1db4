// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback under its decompiled name.
package app.emoji;

public interface ProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object result();
}
