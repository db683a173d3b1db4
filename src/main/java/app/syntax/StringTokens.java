package app.syntax;

/** StringColors under the name the language style sets build it with. */
public final class StringTokens extends StringColors {
    public StringTokens(TextStyle text, TextStyle docstring) {
        super(text, docstring);
    }
}
