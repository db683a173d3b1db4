package editor.indent;

/**
 * An indent rule of a language: the text or line pattern that opens an indented range and the one
 * that closes it (null when the range ends with its indented lines).
 */
public final class IndentSpec {
    public final String id;
    public final Object open;
    public final Object close;

    public IndentSpec(String id, Object open, Object close) {
        this.id = id;
        this.open = open;
        this.close = close;
    }

    @Override
    public String toString() {
        return "IndentSpec(" + id + ", " + open + ", " + close + ")";
    }
}
