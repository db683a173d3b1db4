package bytes;

/**
 * A trie key: the bytes of one name.
 */
public final class TrieKey {
    public final byte[] bytes;

    public TrieKey(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final int length() {
        return bytes.length;
    }
}
