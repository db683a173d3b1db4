/*
 * Declares the CSS bracket pairs: curly braces, plus single and double quotes.
 */
package css;

import app.editor.BracketPair;
import app.editor.BracketPairs;

public abstract class CssBracketPairs {

    public static final BracketPairs bracketPairs = new BracketPairs(new BracketPair('{', '}'), new BracketPair('\'', '\''), new BracketPair('\"', '\"'));

}
