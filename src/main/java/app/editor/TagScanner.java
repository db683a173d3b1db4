package app.editor;

/** Finds the HTML tag around an offset of the text. */
public final class TagScanner {
    private TagScanner() {
    }

    /** The offset of the '<' that opens the tag holding offset (looking before it), or -1. */
    public static int findTagStart(int offset, CharSequence text) {
        for (int i = Math.min(offset, text.length()) - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == '<') {
                return i;
            }
            if (c == '>') {
                return -1;
            }
        }
        return -1;
    }

    /** The name of the tag that starts at offset or holds it, or null. */
    public static String tagNameAt(int offset, CharSequence text) {
        int start = offset < text.length() && text.charAt(offset) == '<' ? offset : findTagStart(offset, text);
        if (start < 0) {
            return null;
        }
        int end = start + 1;
        while (end < text.length()) {
            char c = text.charAt(end);
            if (Character.isWhitespace(c) || c == '>' || c == '/' || c == '<') {
                break;
            }
            end++;
        }
        return end > start + 1 ? text.subSequence(start + 1, end).toString() : null;
    }
}
