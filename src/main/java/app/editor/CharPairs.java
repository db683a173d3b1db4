package app.editor;

import java.util.List;

/** A language's closed pairs, under the name the HTML quote rules build it by (see BracketPairs). */
public final class CharPairs extends editor.DelimiterTable {
    public CharPairs(CharPair... pairs) {
        super(List.of(pairs));
    }
}
