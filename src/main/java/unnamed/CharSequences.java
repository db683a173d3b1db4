package unnamed;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/**
 * Views of a text for the java.text iterators.
 */
public final class CharSequences {
    private CharSequences() {
    }

    public static CharacterIterator forBreakIterator(CharSequence text) {
        return new StringCharacterIterator(text.toString());
    }
}
