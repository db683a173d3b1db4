// Stand-in for emoji2's EmojiSpan under its decompiled name: the span over one emoji sequence.
package app.emoji;

public class EscapeSpan {
    public final EmojiGlyph glyph;

    public EscapeSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
