package unnamed;

import com.daltalin.text.Spanned;

/**
 * A text that has no spans yet, as Spanned.
 */
public final class SpannedText {
    private SpannedText() {
    }

    public static Spanned of(CharSequence text) {
        return SpannedFactory.build(new SpannedBuilder(text));
    }
}
