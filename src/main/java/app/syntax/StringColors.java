package app.syntax;

/** String styles: plain string text and documentation strings. */
public class StringColors {
    public final TextStyle text;
    public final TextStyle docstring;

    public StringColors(TextStyle text, TextStyle docstring) {
        this.text = text;
        this.docstring = docstring;
    }
}
