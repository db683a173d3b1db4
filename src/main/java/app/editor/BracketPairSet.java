package app.editor;

/** Bracket pairs, under the name one language module builds them by. */
public final class BracketPairSet extends BracketPairs {
    public BracketPairSet(BracketPair... pairs) {
        super(pairs);
    }
}
