package cursor;

/**
 * A position in a text that moves both ways: previous steps back and returns the char it steps
 * over, next returns the char at the position and steps past it.
 */
public final class CharCursor {
    public final CharSequence text;
    public int position;

    public CharCursor(CharSequence text, int position) {
        this.text = text;
        this.position = position;
    }

    public final boolean hasPrevious() {
        return position > 0;
    }

    public final char previous() {
        return text.charAt(--position);
    }

    public final char next() {
        return text.charAt(position++);
    }

    public final void moveTo(int position) {
        this.position = position;
    }
}
