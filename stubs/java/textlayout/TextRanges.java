// Stand-in for Compose UI's TextRange helpers under the name textlayout.TextRanges.
package textlayout;

import androidx.compose.ui.text.TextRange;

public class TextRanges {
    public static final long ZERO = TextRange.Zero;

    public static boolean isCollapsed(long range) {
        return TextRange.isCollapsed(range);
    }

    public static int min(long range) {
        return TextRange.min(range);
    }

    public static int max(long range) {
        return TextRange.max(range);
    }
}
