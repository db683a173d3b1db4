/*
 * Pairs the single and the double quote each with itself.
 */
package app.htmleditor;

import app.editor.CharPair;
import app.editor.CharPairs;

public abstract class QuoteRules {
    public static final CharPairs QUOTES = new CharPairs(new CharPair('\'', '\''), new CharPair('\"', '\"'));
}
