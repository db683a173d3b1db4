/*
 * Builds the shared DARK and LIGHT base schemes from a ThemePalette, adding three markup
 * foreground colours given per theme. The nested classes only group styles: strings with their
 * escapes, a name prefix, and markup attribute, entity and tag styles. Reading ThemePalette.dark
 * or light starts that class's initialisation, which does not refer back to this class, so the
 * palettes are built before these constants use them.
 */
package app.syntax;

/** The base styles that the markup and file-type style sets share, built on the theme palette. */
public final class BaseScheme {
    public static final class StringStyles {
        public final TextStyle string;
        public final EscapeSequence escapes;

        public StringStyles(TextStyle string, EscapeSequence escapes) {
            this.string = string;
            this.escapes = escapes;
        }
    }

    public static final class Names {
        public final TextStyle prefix;

        public Names(TextStyle prefix) {
            this.prefix = prefix;
        }
    }

    public static final class MarkupStyles {
        public final TextStyle attributeName;
        public final TextStyle entityReference;
        public final TextStyle tag;

        public MarkupStyles(TextStyle attributeName, TextStyle entityReference, TextStyle tag) {
            this.attributeName = attributeName;
            this.entityReference = entityReference;
            this.tag = tag;
        }
    }

    /**
     * The three longs are the attribute name, entity reference and tag colours, in that order;
     * each becomes a foreground-only Element.
     */
    public static final BaseScheme DARK = of(ThemePalette.dark, 0xFFB8C890L, 0xFFE0A0E0L, 0xFFE8C070L);
    public static final BaseScheme LIGHT = of(ThemePalette.light, 0xFF0020F0L, 0xFF0060A0L, 0xFF000080L);

    public final StringStyles strings;
    public final CommentStyles comments;
    public final Names names;
    public final MarkupStyles markup;
    public final TextStyle keyword;
    public final TextStyle number;

    public BaseScheme(StringStyles strings, CommentStyles comments, Names names, MarkupStyles markup, TextStyle keyword, TextStyle number) {
        this.strings = strings;
        this.comments = comments;
        this.names = names;
        this.markup = markup;
        this.keyword = keyword;
        this.number = number;
    }

    /**
     * Copies the palette's escape styles into an EscapeSequence, invalid first and valid second,
     * matching EscapeHighlight's order.
     */
    private static BaseScheme of(ThemePalette palette, long attributeName, long entity, long tag) {
        EscapeHighlight escapes = palette.highlights.escapeSequence;
        StringStyles strings = new StringStyles(palette.highlights.stringText, new EscapeSequence(escapes.invalid, escapes.valid));
        TextStyle comment = palette.definitions.comments;
        MarkupStyles markup = new MarkupStyles(Element.of(attributeName), Element.of(entity), Element.of(tag));
        // Several styles here are one shared instance. The block and line comment styles are both
        // palette.definitions.comments, and palette.scopes.keywords serves as both the Names
        // prefix and the keyword style. A change to either palette entry therefore recolours every
        // role built on it.
        return new BaseScheme(strings, new CommentStyles(comment, comment), new Names(palette.scopes.keywords), markup, palette.scopes.keywords, palette.numbers);
    }
}
