package app.editor;

import java.util.List;

/** A language's bracket and quote pairs, the ones its editor matches and closes. */
public class BracketPairs {
    public final List<BracketPair> pairs;

    public BracketPairs(BracketPair... pairs) {
        this.pairs = List.of(pairs);
    }
}
