/*
 * Builds the dark and light palettes from twelve colours each, turning them into Element styles
 * and grouping them into scope, type, definition, identifier and string-highlight sets that the
 * style sets read. Most styles set only a foreground. Comments and doc strings add italic, and
 * declarations add bold. Many groups share one Element instance, so a single argument can colour
 * several roles.
 */
package app.syntax;

/** The colours of the editor's dark and light themes, from which the language style sets take theirs. */
public final class ThemePalette {
    /** The type styles of a theme. */
    public static final class Types {
        public final TextStyle classNames;

        public Types(TextStyle classNames) {
            this.classNames = classNames;
        }
    }

    /**
     * The twelve arguments are text, keyword, type, function, string, comment, number, constant,
     * escape, invalid, decorator and parameter. All are longs, so swapping two compiles and
     * silently recolours both roles.
     */
    public static final ThemePalette dark = of(0xFFDADADAL, 0xFFE0A050L, 0xFF7FC8E0L, 0xFFE8D080L, 0xFF98C379L, 0xFF8A8A8AL, 0xFF80A8E0L, 0xFFC090E0L, 0xFFE0B070L, 0xFFFF6060L, 0xFFB0B050L, 0xFFD0A0C0L);
    public static final ThemePalette light = of(0xFF202020L, 0xFF0030A0L, 0xFF007080L, 0xFF705000L, 0xFF207020L, 0xFF808080L, 0xFF1040C0L, 0xFF8020A0L, 0xFF0050A0L, 0xFFD00000L, 0xFF808000L, 0xFF702070L);

    public final ScopeColors scopes;
    public final Types types;
    public final TextStyle decorators;
    public final DefinitionColors definitions;
    public final Identifiers2 identifiers;
    public final TextStyle storageTypes;
    public final TextStyle numbers;
    public final HighlightedStrings highlights;

    public ThemePalette(ScopeColors scopes, Types types, TextStyle decorators, DefinitionColors definitions, Identifiers2 identifiers, TextStyle storageTypes, TextStyle numbers, HighlightedStrings highlights) {
        this.scopes = scopes;
        this.types = types;
        this.decorators = decorators;
        this.definitions = definitions;
        this.identifiers = identifiers;
        this.storageTypes = storageTypes;
        this.numbers = numbers;
        this.highlights = highlights;
    }

    /**
     * The function colour is used twice, for plain calls and for bold declarations. The string
     * colour is also used twice, for plain strings and for italic doc strings.
     */
    private static ThemePalette of(long text, long keyword, long type, long function, long string, long comment, long number, long constant, long escape, long invalid, long decorator, long parameter) {
        Element plain = Element.of(text);
        Element keywords = Element.of(keyword);
        Element types = Element.of(type);
        Element calls = Element.of(function);
        Element strings = Element.of(string);
        Element constants = Element.of(constant);
        Element parameters = Element.of(parameter);
        // Mask 57 keeps italic and foreground, 58 bold and foreground.
        Element comments = new Element(false, true, comment, 0L, 0L, null, 57);
        Element declarations = new Element(true, false, function, 0L, 0L, null, 58);
        // Identifiers2 takes eleven styles by position. plain fills three slots, and constants,
        // keywords and parameters fill two each, so the order here decides which role gets which
        // colour.
        Identifiers2 identifiers = new Identifiers2(constants, plain, calls, declarations, constants, keywords, plain, parameters, keywords, plain, parameters);
        // The escape highlight takes the invalid colour first and the escape colour second, in
        // EscapeHighlight's constructor order.
        HighlightedStrings highlights = new HighlightedStrings(new EscapeHighlight(Element.of(invalid), Element.of(escape)), constants, strings);
        DefinitionColors definitions = new DefinitionColors(new StringColors(strings, new Element(false, true, string, 0L, 0L, null, 57)), comments);
        // In ScopeColors order, types become classes, calls become functions, and plain becomes
        // variables. The types Element is also Types.classNames, and the keywords Element is also
        // storageTypes.
        return new ThemePalette(new ScopeColors(types, calls, keywords, strings, comments, plain), new Types(types), Element.of(decorator), definitions, identifiers, keywords, Element.of(number), highlights);
    }
}
