package app.syntax;

/** EscapeHighlight under the name the language style sets build it with. */
public final class EscapeTokens extends EscapeHighlight {
    public EscapeTokens(TextStyle invalid, TextStyle valid) {
        super(invalid, valid);
    }
}
