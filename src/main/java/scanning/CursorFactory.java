package scanning;

import cursor.CharCursor;

public final class CursorFactory {
    public static CharCursor createCursor(int position, CharSequence text) {
        return new CharCursor(text, position);
    }

    // True when the text just before the cursor is the keyword; the cursor then moves before it
    public static boolean matchKeyword(CharCursor cursor, String keyword) {
        int start = cursor.position - keyword.length();
        if (start < 0 || !keyword.contentEquals(cursor.text.subSequence(start, cursor.position))) {
            return false;
        }
        cursor.moveTo(start);
        return true;
    }
}
