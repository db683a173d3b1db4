package app.editor;

/**
 * An opening and a closing character that belong together; a quote opens and closes with the same
 * one and stays on its line.
 */
public final class BracketPair extends editor.Delimiter {
    public BracketPair(char open, char close) {
        super(open, close, open != close);
    }
}
