/*
 * Holds the editor-wide styles for each theme: a background-only style for injected language
 * fragments and a plain-text style taken from the matching ThemePalette's
 * identifiers.defaultSymbol.
 */
package app.syntax;

/** Editor-wide styles: the background of injected language fragments and the plain text. */
public final class EditorScheme {
    public static final class Injection {
        public final TextStyle fragment;

        public Injection(TextStyle fragment) {
            this.fragment = fragment;
        }
    }

    public static final class Text {
        public final TextStyle data;

        public Text(TextStyle data) {
            this.data = data;
        }
    }

    // Mask 55 keeps only the background.
    public static final EditorScheme DARK = new EditorScheme(new Injection(new Element(false, false, 0L, 0xFF2A3A2AL, 0L, null, 55)), new Text(ThemePalette.dark.identifiers.defaultSymbol));
    /**
     * Differs from DARK only in the fragment background and in reading the light palette, so the
     * two schemes stay parallel.
     */
    public static final EditorScheme LIGHT = new EditorScheme(new Injection(new Element(false, false, 0L, 0xFFE8F4E8L, 0L, null, 55)), new Text(ThemePalette.light.identifiers.defaultSymbol));

    public final Injection injection;
    public final Text text;

    public EditorScheme(Injection injection, Text text) {
        this.injection = injection;
        this.text = text;
    }
}
