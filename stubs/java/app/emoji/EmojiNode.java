// Stand-in for emoji2's MetadataRepo.Node under its decompiled name: one code point of the emoji trie.
package app.emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiGlyph data;
}
