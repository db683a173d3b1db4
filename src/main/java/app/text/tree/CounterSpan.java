/*
 * Keeps running totals of character segments, words and line counts for one text, computed in full
 * by the constructor and then adjusted after each edit. captureRange counts the boundary-widened
 * region an edit will touch. resetRange recounts the widened region after the edit and adds the
 * difference to each total. lineCount starts from SourceEdits.countLines and is then adjusted with
 * countSentences deltas. Character and word counts walk java.text BreakIterator instances, which
 * each count re-points at the current text.
 */
package app.text.tree;

import app.editor.tasks.SourceEdits;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.errors.Failures;
import app.text.iteration.TextIterators;
import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

public final class CounterSpan extends TextSpan implements SortDirection, FileEntry, SpanMarkerType {
    public final BreakIterator charBreaker;
    public int charCount;
    public final BreakIterator wordBreaker;
    public int wordCount;
    public int lineCount;
    public int lastCharCount;
    public int lastWordCount;
    public int lastSentenceCount;
    public final int type = 327680071;
    public final ArrayList listeners = new ArrayList();

    public CounterSpan(app.editor.tasks.SpannableEditor text) {
        this.charBreaker = BreakIterator.getCharacterInstance();
        this.wordBreaker = BreakIterator.getWordInstance();
        this.charBreaker.setText(TextIterators.asIterator(text));
        this.wordBreaker.setText(TextIterators.asIterator(text));
        this.charCount = countChars(text, 0, text.length());
        this.wordCount = countWords(text, 0, text.length());
        this.lineCount = SourceEdits.countLines(text);
        // -1 until the first captureRange; resetRange subtracts these values.
        this.lastCharCount = -1;
        this.lastWordCount = -1;
        this.lastSentenceCount = -1;
    }

    @Override
    public void onBeforeEdit(app.editor.tasks.SpannableText text) {
    }

    @Override
    public int getFlags() {
        return type;
    }

    // counts character break segments between start and end, ignoring single skippable chars
    public final int countChars(SpannableEditor text, int start, int end) {
        // Re-points the iterator at the text on every call, because the text may have changed
        // since construction.
        CharacterIterator asIterator = TextIterators.asIterator(text);
        this.charBreaker.setText(asIterator);
        int current = start;
        int count = this.charBreaker.following(start);
        // Fewer than two boundaries inside the range: it counts as one segment if non-empty and
        // not a single skippable character, else zero.
        if (start == end || count == -1 || count > end) {
            return (end - start != 1 || !SourceEdits.isSkippable(start, text)) && start < end ? 1 : 0;
        }
        // For "abc" over 0..3, the boundaries 1, 2 and 3 give the segments a, b and c, so the
        // result is 3.
        int charCount = 0;
        while (true) {
            // Counts the segment [current, count) unless it is one skippable character.
            if ((count - current != 1 || !SourceEdits.isSkippable(current, text)) && current < count) {
                charCount++;
            }
            int newCharCount = this.charBreaker.next();
            // When the next boundary passes end, the partial segment [count, end) is counted if it
            // is non-empty and not one skippable character, then the walk stops;
            // BreakIterator.DONE (-1) also stops it.
            if (newCharCount > end) {
                if (count < end && count < newCharCount && (end - count != 1 || !SourceEdits.isSkippable(count, text))) {
                    charCount++;
                }
                return charCount;
            }
            if (newCharCount == -1) {
                return charCount;
            }
            current = count;
            count = newCharCount;
        }
    }

    // counts word segments that start with a letter or digit
    public final int countWords(SpannableEditor text, int start, int end) {
        CharacterIterator asIterator = TextIterators.asIterator(text);
        this.wordBreaker.setText(asIterator);
        int current = start;
        int count = this.wordBreaker.following(start);
        if (start == end || count == -1 || count > end) {
            // Single segment or empty range: the result is 1 only when the first character is a
            // letter or digit.
            return (start == end || !Character.isLetterOrDigit(text.charAt(start))) ? 0 : 1;
        }
        int wordCount = 0;
        while (true) {
            // Word-iterator segments include spaces and punctuation, so only segments starting
            // with a letter or digit count. "hi there" over 0..8 has the segments hi, space and
            // there, giving 2.
            if (current != count && Character.isLetterOrDigit(text.charAt(current))) {
                wordCount++;
            }
            int newCharCount = this.wordBreaker.next();
            if (newCharCount > end) {
                if (count < end && count < newCharCount && Character.isLetterOrDigit(text.charAt(count))) {
                    wordCount++;
                }
                return wordCount;
            }
            if (newCharCount == -1) {
                return wordCount;
            }
            current = count;
            count = newCharCount;
        }
    }

    // counts boundary-delimited segments between start and end
    public static int countSentences(SpannableText text, int start, int end) {
        // An empty range, or one ending before the first boundary after start, gives 1.
        SourceEdits.checkRange(start, end, text);
        int index = SourceEdits.nextBoundary(start, text);
        if (start == end || index > end) {
            return 1;
        }
        int sentenceCount = 0;
        while (true) {
            int newCount = sentenceCount + 1;
            int nextBoundary = SourceEdits.nextBoundary(index, text);
            // At the loop top, sentenceCount+1 segments end at or before index; when end lies past
            // index but before the next boundary, the partial segment adds one more.
            if (index + 1 <= end && end < nextBoundary) {
                return sentenceCount + 2;
            }
            // Reaching end exactly returns the segments so far, plus one more only when index,
            // nextBoundary and the store length coincide and previousBoundary maps back to index.
            if (index == end) {
                if (SourceEdits.previousBoundary(nextBoundary, text) != index || index != nextBoundary || nextBoundary != text.store.length()) {
                    return newCount;
                }
                return sentenceCount + 2;
            }
            sentenceCount = newCount;
            index = nextBoundary;
        }
    }

    @Override
    public void captureRange(SpannableText text, int a, int b, int c) {
        // Widens the range from a to a+b out to the surrounding boundaries before counting, and
        // keeps the counts for resetRange to subtract.
        int fromIndex = SourceEdits.previousBoundary(a, text);
        int toIndex = SourceEdits.nextBoundary(a + b, text);
        this.lastCharCount = this.countChars(text, fromIndex, toIndex);
        this.lastWordCount = this.countWords(text, fromIndex, toIndex);
        this.lastSentenceCount = countSentences(text, fromIndex, toIndex);
    }

    @Override
    public void resetRange(SpannableText text, int a, int b, int c) {
        int startIndex = SourceEdits.previousBoundary(a, text);
        int endIdx = SourceEdits.nextBoundary(a + c, text);
        int prevCharCount = this.charCount;
        int prevWordCount = this.wordCount;
        int prevLineCount = this.lineCount;
        // New total = old total + region count after the edit − region count before it; with
        // charCount 100, a captured 5 and a recount of 7, charCount becomes 102.
        this.charCount = this.countChars(text, startIndex, endIdx) - this.lastCharCount + prevCharCount;
        this.wordCount = this.countWords(text, startIndex, endIdx) - this.lastWordCount + prevWordCount;
        this.lineCount = countSentences(text, startIndex, endIdx) - this.lastSentenceCount + prevLineCount;
        if (this.charCount != prevCharCount || this.wordCount != prevWordCount || this.lineCount != prevLineCount) {
            Iterator iterator = this.listeners.iterator();
            // a non-empty listener list is rejected
            if (iterator.hasNext()) {
                throw Failures.unexpectedElement(iterator);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getSpanId());
    }

    @Override
    public String toString() {
        return "Counter";
    }
}
