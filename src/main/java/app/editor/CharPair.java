package app.editor;

/** A pair of characters the editor closes, under the name the HTML quote rules build it by (see BracketPair). */
public final class CharPair extends editor.Delimiter {
    public CharPair(char open, char close) {
        super(open, close, open != close);
    }
}
