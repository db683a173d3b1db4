/*
 * Holds one shared bracket configuration pairing parentheses, braces, square brackets, single
 * quotes and double quotes with their closing characters.
 */
package app.imports;

import app.editor.BracketConfig;
import app.editor.BracketPair;

public abstract class BracketPairs {
  public static final BracketConfig pairs = new BracketConfig(new BracketPair('(', ')'), new BracketPair('{', '}'), new BracketPair('[', ']'),
          new BracketPair('\'', '\''), new BracketPair('"', '"'));
}
