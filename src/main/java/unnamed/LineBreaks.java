package unnamed;

import android.text.TextPaint;

import java.text.BreakIterator;

/**
 * Where a line of text that must fit a width breaks: after the last word that fits, else after
 * the last character that fits, and never before the first character.
 */
public final class LineBreaks {
    private LineBreaks() {
    }

    public static int findBreakOffset(RenderContext context, TextPaint paint, float width, CharSequence text, int start, int end) {
        if (start >= end) {
            return end;
        }
        int fits = start + paint.breakText(text, start, end, true, width, null);
        if (fits >= end) {
            return end;
        }
        BreakIterator lines = BreakIterator.getLineInstance();
        lines.setText(CharSequences.forBreakIterator(text));
        int wordEnd = lines.preceding(fits + 1);
        if (wordEnd > start && wordEnd != BreakIterator.DONE) {
            return wordEnd;
        }
        return Math.max(fits, RangeChecks.nextCodePointBoundary(text, start));
    }
}
