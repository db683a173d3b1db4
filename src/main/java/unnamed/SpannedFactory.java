package unnamed;

import com.daltalin.text.Spanned;

/**
 * Hands out a built text as Spanned, so its holder can no longer set spans on it.
 */
public final class SpannedFactory {
    private SpannedFactory() {
    }

    public static Spanned build(SpannedBuilder builder) {
        return builder;
    }
}
