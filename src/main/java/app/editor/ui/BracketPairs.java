/*
 * Declares one shared set of five opening and closing character pairs; for both quote kinds the
 * opener and closer are the same character.
 */
package app.editor.ui;

import app.editor.BracketPair;
import app.editor.BracketPairSet;

public abstract class BracketPairs {

    public static final BracketPairSet pairs =
        new BracketPairSet(
            new BracketPair('(', ')'),
            new BracketPair('{', '}'),
            new BracketPair('[', ']'),
            new BracketPair('\'', '\''),
            new BracketPair('"', '"'));
}
