package editor.indent;

/** Plain scans of CSS text that the completion triggers make around the caret. */
public final class CssText {
    private CssText() {
    }

    /** The last offset at or before from that holds no whitespace, or 0. */
    public static int lastNonSpace(CharSequence text, int from) {
        int i = Math.min(from, text.length() - 1);
        while (i > 0 && Character.isWhitespace(text.charAt(i))) {
            i--;
        }
        return Math.max(i, 0);
    }

    /** The start of the word (letters, digits, '-', '_') that ends at end. */
    public static int wordStart(CharSequence text, int end) {
        int start = end;
        while (start > 0 && isWordChar(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    /** True when offset lies inside a comment that is open before it. */
    public static boolean inComment(CharSequence text, int offset) {
        boolean inComment = false;
        int limit = Math.min(offset, text.length());
        for (int i = 0; i + 1 < limit; i++) {
            if (!inComment && text.charAt(i) == '/' && text.charAt(i + 1) == '*') {
                inComment = true;
                i++;
            } else if (inComment && text.charAt(i) == '*' && text.charAt(i + 1) == '/') {
                inComment = false;
                i++;
            }
        }
        return inComment;
    }

    public static boolean nameMatches(String name, String query) {
        return TextQueries.matchesQuery(name, query);
    }

    static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '-' || c == '_';
    }
}
