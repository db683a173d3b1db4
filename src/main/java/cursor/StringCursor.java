package cursor;

/**
 * Reads a string one char at a time; previous steps back over the char last read.
 */
public class StringCursor {
    public final String text;
    public int position;

    public StringCursor(int position, String text) {
        this.text = text;
        this.position = position;
    }

    public final boolean hasMore() {
        return position < text.length();
    }

    public final char next() {
        return text.charAt(position++);
    }

    public final char previous() {
        return text.charAt(--position);
    }
}
