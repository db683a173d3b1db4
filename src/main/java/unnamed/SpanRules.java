package unnamed;

import com.daltalin.text.Spanned;

/**
 * Whether a span reaches an empty line. A span of type 3 (exclusive at both ends) does not reach
 * past its end; any other does, and so does every span at the end of the text.
 */
public final class SpanRules {
    private SpanRules() {
    }

    public static boolean isEmptySpanIncluded(int end, int flags, int length) {
        return end == length || (flags & 0x0F) != 3;
    }

    public static boolean isSpanIncluded(Spanned text, Object span) {
        return isEmptySpanIncluded(text.getSpanEnd(span), text.getSpanFlags(span), text.length());
    }
}
