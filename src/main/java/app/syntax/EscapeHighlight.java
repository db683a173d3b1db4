package app.syntax;

/** Styles of invalid and valid escape sequences in a theme's strings. */
public class EscapeHighlight {
    public final TextStyle invalid;
    public final TextStyle valid;

    public EscapeHighlight(TextStyle invalid, TextStyle valid) {
        this.invalid = invalid;
        this.valid = valid;
    }
}
