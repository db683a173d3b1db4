package highlighter;

import tokens.TokenBuffer;

/** A highlighter's styles of the CSS parts; its rules read them each time they style tokens. */
public class Highlighter {
    /** A style given to tokens. */
    public static final class Style {
        public final Object value;

        public Style(Object value) {
            this.value = value;
        }

        public void apply(TokenBuffer tokens) {
            tokens.style = value;
        }
    }

    public Style atRuleStyle;
    public Style propertyStyle;
    public Style selectorStyle;
    public Style valueStyle;
}
