package app.editor;

/** An opening and a closing character that belong together; a quote opens and closes with the same one. */
public final class BracketPair {
    public final char open;
    public final char close;

    public BracketPair(char open, char close) {
        this.open = open;
        this.close = close;
    }
}
