// Stand-in for Compose UI's TextRange helpers (companion = the Companion's marker) under the name ranges.TextRanges.
package ranges;

import androidx.compose.ui.text.TextRange;

public final class TextRanges {
    public static final int companion = 0;

    public static int min(long range) {
        return TextRange.min(range);
    }

    public static int max(long range) {
        return TextRange.max(range);
    }
}
