package app.editor;

/** Bracket pairs, under the name one language module builds them by. */
public final class BracketConfig extends BracketPairs {
    public BracketConfig(BracketPair... pairs) {
        super(pairs);
    }
}
