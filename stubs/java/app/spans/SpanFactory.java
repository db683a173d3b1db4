// Stand-in for emoji2's EmojiCompat.SpanFactory under its decompiled name.
package app.spans;

public class SpanFactory {
}
