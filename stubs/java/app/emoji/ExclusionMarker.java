// Stand-in for emoji2's exclusion callback under its decompiled name: marks the glyph of an excluded sequence.
package app.emoji;

public class ExclusionMarker implements ProcessCallback {
    public final String text;
    public EmojiGlyph glyph;

    public ExclusionMarker(String text) {
        this.text = text;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph) {
        if (start == 0 && end == this.text.length()) {
            this.glyph = glyph;
            glyph.cacheFlags = (glyph.cacheFlags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return this;
    }
}
