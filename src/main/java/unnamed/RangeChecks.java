package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.daltalin.utils.Unit;

/**
 * Range checks and the boundaries that spans snap to: paragraph boundaries (after each line
 * break) and code point boundaries.
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkRange(CharSequence text, int start, int end) {
        if (start < 0 || start > end || end > text.length()) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " out of 0.." + text.length());
        }
    }

    /** The start of the paragraph that holds the offset. */
    public static int previousBoundary(CharSequence text, int offset) {
        int i = offset;
        while (i > 0 && text.charAt(i - 1) != '\n') {
            i--;
        }
        return i;
    }

    /** The end of the paragraph that holds the offset, after its line break. */
    public static int nextBoundary(CharSequence text, int offset) {
        int i = offset;
        while (i < text.length()) {
            if (text.charAt(i++) == '\n') {
                return i;
            }
        }
        return text.length();
    }

    /** The start of the code point that holds the offset. */
    public static int previousCodePointBoundary(CharSequence text, int offset) {
        if (offset > 0 && offset < text.length() && Character.isLowSurrogate(text.charAt(offset))
                && Character.isHighSurrogate(text.charAt(offset - 1))) {
            return offset - 1;
        }
        return offset;
    }

    /** The end of the code point that starts at the offset. */
    public static int nextCodePointBoundary(CharSequence text, int offset) {
        if (offset >= text.length()) {
            return text.length();
        }
        return offset + Character.charCount(Character.codePointAt(text, offset));
    }

    /** A length converted from one unit to another on the context's display. */
    public static float convert(Context context, float value, Unit from, Unit to) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(from.ordinal(), value, metrics)
                / TypedValue.applyDimension(to.ordinal(), 1f, metrics);
    }

    public static float dpToPx(Context context, int dp) {
        return convert(context, dp, Unit.DP, Unit.PX);
    }
}
