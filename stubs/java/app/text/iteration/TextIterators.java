// Stand-in for a CharSequence CharacterIterator helper under a hand-given name.
package app.text.iteration;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

public final class TextIterators {
    public static CharacterIterator asIterator(CharSequence text) {
        return new StringCharacterIterator(text.toString());
    }
}
