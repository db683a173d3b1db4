package indent;

/**
 * How a new line goes on in a block comment: OPENED right after the line that opens it ("/**"),
 * INSIDE further down. prefix is the whitespace before the opening (OPENED) or the star (INSIDE).
 */
public final class CommentStyle {
    public enum Kind {
        OPENED,
        INSIDE
    }

    public final Kind kind;
    public final String prefix;

    public CommentStyle(Kind kind, String prefix) {
        this.kind = kind;
        this.prefix = prefix;
    }
}
