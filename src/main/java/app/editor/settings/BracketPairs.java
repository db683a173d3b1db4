/*
 * Holds one shared static list of open and close character pairs: three bracket kinds and two
 * quote kinds, where each quote character closes itself.
 */
package app.editor.settings;

import app.editor.BracketPair;
import app.editor.BracketPairList;

public abstract class BracketPairs {
    /** Bracket and quote pairs. */
    public static final BracketPairList pairs = new BracketPairList(
            new BracketPair('(', ')'),
            new BracketPair('{', '}'),
            new BracketPair('[', ']'),
            new BracketPair('\'', '\''),
            new BracketPair('"', '"')
    );
}
