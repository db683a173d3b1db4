package app.editor.tasks;

import app.text.tree.TextSpan;

import java.text.BreakIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;

/**
 * Offsets in a text: range checks, lines (ended by '\n' or '\u000b'), words and sentences. A word
 * is a run of letters, digits and '_'. Lines and offsets count from 0.
 */
public final class SourceEdits {
    public static final int LINE_BASE = 0;

    /** The edit applied to a text: [start, end) of content gets replacement[replacementStart, replacementEnd). */
    public final StringBuilder content;
    public final int end;
    public final int start;
    public final int replacementEnd;
    public final int replacementStart;
    /** Where the inserted text ends once the edit is applied. */
    public final int newEnd;
    public final CharSequence replacement;
    /** Spans of the replacement, set on the text with the edit. */
    public final ArrayList<SpanRecord> spans = new ArrayList<>();

    public SourceEdits(StringBuilder content, int end, int start, int replacementEnd, int replacementStart, int newEnd, CharSequence replacement) {
        this.content = content;
        this.end = end;
        this.start = start;
        this.replacementEnd = replacementEnd;
        this.replacementStart = replacementStart;
        this.newEnd = newEnd;
        this.replacement = replacement;
    }

    public void addSpan(TextSpan span, int start, int end, int flags) {
        spans.add(new SpanRecord(span, start, end, flags));
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= text length. */
    public static void checkRange(int start, int end, CharSequence text) {
        if (start < 0 || end > text.length() || start > end) {
            throw new IndexOutOfBoundsException("Range " + start + ".." + end + " is out of bounds of 0.." + text.length());
        }
    }

    public static void ensureRange(int start, int end, CharSequence text) {
        checkRange(start, end, text);
    }

    /** Puts lines in place of the import region [start, end) of the text. */
    public static void replaceImportRegion(int start, int end, SpannableText text, String lines) {
        text.replace(start, end, lines);
    }

    public static boolean isNewlineAt(int index, CharSequence text) {
        if (index < 0 || index >= text.length()) {
            return false;
        }
        char c = text.charAt(index);
        return c == '\n' || c == '\u000b';
    }

    /** True when the position lies in the text, 0 to its length. */
    public static boolean matches(int position, CharSequence text) {
        return position >= 0 && position <= text.length();
    }

    public static boolean isLineBreak(int index, CharSequence text) {
        return isNewlineAt(index, text);
    }

    /** A line break is not counted as a character of its own. */
    public static boolean isSkippable(int index, CharSequence text) {
        return isNewlineAt(index, text);
    }

    public static int countLines(CharSequence text) {
        int lines = 1;
        for (int i = 0; i < text.length(); i++) {
            if (isNewlineAt(i, text)) {
                lines++;
            }
        }
        return lines;
    }

    /** The offset where the given line starts, or the text length when the text has fewer lines. */
    public static int offsetOfLine(int line, CharSequence text) {
        int offset = 0;
        for (int n = 0; n < line; n++) {
            while (offset < text.length() && !isNewlineAt(offset, text)) {
                offset++;
            }
            if (offset == text.length()) {
                return offset;
            }
            offset++;
        }
        return offset;
    }

    /** The start of the line that holds the offset. */
    public static int lineStartOf(int offset, CharSequence text) {
        int i = Math.min(offset, text.length());
        while (i > 0 && !isNewlineAt(i - 1, text)) {
            i--;
        }
        return i;
    }

    /** The offset of the line break that ends the line holding the offset, or the text length. */
    public static int lineEndOf(int offset, CharSequence text) {
        int i = Math.max(offset, 0);
        while (i < text.length() && !isNewlineAt(i, text)) {
            i++;
        }
        return i;
    }

    public static int lineEndOfOffset(int offset, CharSequence text) {
        return lineEndOf(offset, text);
    }

    /** The start of the line holding the offset; a negative offset is returned as it is. */
    public static int prevBreakStart(int offset, CharSequence text) {
        return offset < 0 ? offset : lineStartOf(offset, text);
    }

    /** The end of the line holding the offset, after its line break. */
    public static int nextBreakEnd(int offset, CharSequence text) {
        int end = lineEndOf(offset, text);
        return end < text.length() ? end + 1 : end;
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    /** The start of the word that holds or ends at the offset; a negative offset is returned as it is. */
    public static int prevWordStart(int offset, CharSequence text) {
        int i = Math.min(offset, text.length());
        while (i > 0 && isWordChar(text.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    /** The end of the word that holds or starts at the offset. */
    public static int nextWordEnd(int offset, CharSequence text) {
        int i = Math.max(offset, 0);
        while (i < text.length() && isWordChar(text.charAt(i))) {
            i++;
        }
        return i;
    }

    private static BreakIterator sentences(CharSequence text) {
        BreakIterator iterator = BreakIterator.getSentenceInstance();
        iterator.setText(new StringCharacterIterator(text.toString()));
        return iterator;
    }

    /** The first sentence boundary after the index, or the text length. */
    public static int nextBoundary(int index, CharSequence text) {
        if (index >= text.length()) {
            return text.length();
        }
        int next = sentences(text).following(Math.max(index, 0));
        return next == BreakIterator.DONE ? text.length() : next;
    }

    /** The sentence boundary at or before the index, or 0. */
    public static int previousBoundary(int index, CharSequence text) {
        if (index <= 0) {
            return 0;
        }
        if (index >= text.length()) {
            return text.length();
        }
        BreakIterator iterator = sentences(text);
        if (iterator.isBoundary(index)) {
            return index;
        }
        int previous = iterator.preceding(index);
        return previous == BreakIterator.DONE ? 0 : previous;
    }
}
