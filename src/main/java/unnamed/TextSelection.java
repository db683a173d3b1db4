package unnamed;

import com.daltalin.text.Editable;
import com.daltalin.text.Spannable;

/**
 * The selection of a text, as the Editable keeps it: the start is the anchor and the end is the
 * end that moves when the selection is extended. A text that keeps no selection has none (-1).
 */
public final class TextSelection {
    private TextSelection() {
    }

    public static int getSelectionStart(Spannable text) {
        return text instanceof Editable ? ((Editable) text).getSelectionStart() : -1;
    }

    public static int getSelectionEnd(Spannable text) {
        return text instanceof Editable ? ((Editable) text).getSelectionEnd() : -1;
    }

    public static void setSelection(Spannable text, int start, int end) {
        if (text instanceof Editable) {
            ((Editable) text).setSelection(start, end);
        }
    }

    public static void setCursor(Spannable text, int offset) {
        setSelection(text, offset, offset);
    }

    /** Collapses a selection to its left end, or moves the cursor one character left. */
    public static void moveLeft(Editable text) {
        int start = text.getSelectionStart();
        int end = text.getSelectionEnd();
        setCursor(text, start != end ? Math.min(start, end) : previousOffset(text, end));
    }

    public static void moveRight(Editable text) {
        int start = text.getSelectionStart();
        int end = text.getSelectionEnd();
        setCursor(text, start != end ? Math.max(start, end) : nextOffset(text, end));
    }

    public static void moveUp(Editable text) {
        setCursor(text, lineAbove(text, text.getSelectionEnd()));
    }

    public static void moveDown(Editable text) {
        setCursor(text, lineBelow(text, text.getSelectionEnd()));
    }

    public static void extendLeft(Editable text) {
        text.setSelection(text.getSelectionStart(), previousOffset(text, text.getSelectionEnd()));
    }

    public static void extendRight(Editable text) {
        text.setSelection(text.getSelectionStart(), nextOffset(text, text.getSelectionEnd()));
    }

    public static void extendUp(Editable text) {
        text.setSelection(text.getSelectionStart(), lineAbove(text, text.getSelectionEnd()));
    }

    public static void extendDown(Editable text) {
        text.setSelection(text.getSelectionStart(), lineBelow(text, text.getSelectionEnd()));
    }

    private static int previousOffset(CharSequence text, int offset) {
        return offset <= 0 ? 0 : RangeChecks.previousCodePointBoundary(text, offset - 1);
    }

    private static int nextOffset(CharSequence text, int offset) {
        return RangeChecks.nextCodePointBoundary(text, offset);
    }

    /** The same column on the line above, or the text's start on the first line. */
    private static int lineAbove(CharSequence text, int offset) {
        int lineStart = RangeChecks.previousBoundary(text, offset);
        if (lineStart == 0) {
            return 0;
        }
        int aboveStart = RangeChecks.previousBoundary(text, lineStart - 1);
        return Math.min(aboveStart + offset - lineStart, lineStart - 1);
    }

    /** The same column on the line below, or the text's end on the last line. */
    private static int lineBelow(CharSequence text, int offset) {
        int lineStart = RangeChecks.previousBoundary(text, offset);
        int belowStart = RangeChecks.nextBoundary(text, offset);
        if (belowStart == text.length() && (belowStart == 0 || text.charAt(belowStart - 1) != '\n')) {
            return text.length();
        }
        int belowEnd = RangeChecks.nextBoundary(text, belowStart);
        int lineEnd = belowEnd > belowStart && text.charAt(belowEnd - 1) == '\n' ? belowEnd - 1 : belowEnd;
        return Math.min(belowStart + offset - lineStart, lineEnd);
    }
}
