package app.editor;

import java.util.List;

/** A language's bracket and quote pairs, the ones its editor matches and closes. */
public class BracketPairs extends editor.DelimiterTable {
    public final List<BracketPair> pairs;

    public BracketPairs(BracketPair... pairs) {
        this(List.of(pairs));
    }

    private BracketPairs(List<BracketPair> pairs) {
        super(pairs);
        this.pairs = pairs;
    }
}
