// Stand-in for emoji2's EmojiProcessor.ProcessorSm under its decompiled name: state 1 waits, state 2 walks the trie.
package app.emoji;

public class ProcessorStateMachine {
    public final EmojiNode root;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int state = 1;
    public int currentDepth;
    public int lastCodePoint;

    public ProcessorStateMachine(EmojiNode root) {
        this.root = root;
        this.currentNode = root;
    }

    public void reset() {
        state = 1;
        currentNode = root;
        currentDepth = 0;
    }

    /** Default emoji presentation, or a text character followed by the emoji variation selector. */
    public boolean isEmojiStyle() {
        return (currentNode.data != null && currentNode.data.defaultEmoji) || lastCodePoint == 0xFE0F;
    }
}
