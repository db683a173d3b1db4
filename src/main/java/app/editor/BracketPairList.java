package app.editor;

/** Bracket pairs, under the name one language module builds them by. */
public final class BracketPairList extends BracketPairs {
    public BracketPairList(BracketPair... pairs) {
        super(pairs);
    }
}
