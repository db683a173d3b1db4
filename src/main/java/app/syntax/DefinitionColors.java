package app.syntax;

/** A theme's string and comment styles. */
public final class DefinitionColors {
    public final StringColors strings;
    public final TextStyle comments;

    public DefinitionColors(StringColors strings, TextStyle comments) {
        this.strings = strings;
        this.comments = comments;
    }
}
