/*
 * Applies one of two edits to the range start..end of a SpannableText, picked by kind. Kind 0
 * replaces the range with an EditRecord's replacement only while the holder's flag f is set. It
 * clears that flag, so later calls do nothing. Any other kind auto-closes a delimiter: when the
 * holder opens at start, it scans for an existing matching close. If it finds none, it inserts the
 * holder's close character at end and leaves the cursor before it.
 */
package app.textselection;

import editor.BracketMarkers;
import editor.Delimiter;
import editor.DelimiterTable;
import java.util.Iterator;
import tasks.EditRecord;
import app.editor.tasks.SourceEdits;
import app.editor.tasks.SpanTreeNode;
import app.editor.tasks.SpannableText;

public final class RangeAction implements B7.e_2 {
    public final int kind;
    public final Object holder;
    public final SpannableText text;
    public final Object pairs;

    public RangeAction(Object obj, SpannableText spannableText, Object obj2, int kind) {
        this.kind = kind;
        this.holder = obj;
        this.text = spannableText;
        this.pairs = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        int start = (Integer) obj;
        int end = (Integer) obj2;
        switch (kind) {
            case 0: {
                C7.u_2 guard = (C7.u_2) this.holder;
                // Clearing f before replacing makes this a one-shot action: every later call with
                // the same holder skips the replacement.
                if (guard.f) {
                    guard.f = false;
                    SpanTreeNode replacement = ((EditRecord) this.pairs).replacement;
                    this.text.replace(start, end, replacement);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Delimiter delimiter = (Delimiter) this.holder;
                SpannableText spannableText = this.text;
                if (delimiter.isOpenAt(spannableText, start)) {
                    DelimiterTable delimiterTable = (DelimiterTable) this.pairs;
                    char openChar = spannableText.buffer.charAt(start);
                    // Finds the first table entry whose open character equals the one at start;
                    // the scan rules come from that entry, not from the holder.
                    Iterator iterator = ((Iterable) delimiterTable.delimiters).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((Delimiter) candidate).open != openChar);
                    Delimiter opening = (Delimiter) candidate;
                    // The table has no entry for that character; the exception message includes
                    // start.
                    if (opening == null) {
                        throw new IllegalArgumentException(k1.c_2.i(start,
                                "no opening delimiter found at index "));
                    }
                    // The MATCH span marks the opening character only during the scan. The finally
                    // block removes it on every exit, including the early break, before any text
                    // is inserted.
                    spannableText.setSpan(BracketMarkers.MATCH, start, start + 1, 0);
                    matched: {
                        try {
                            int limit;
                            int index;
                            // Multiline delimiters scan the whole buffer; other delimiters scan
                            // only from the start to the end of the line holding start.
                            if (opening.multiline) {
                                limit = spannableText.buffer.length();
                                index = 0;
                            } else {
                                index = SourceEdits.lineStartOf(start, spannableText);
                                limit = SourceEdits.lineEndOfOffset(start, spannableText);
                            }
                            int depth = 0;
                            for (; index < limit; index++) {
                                if (opening.isOpenAt(spannableText, index)) {
                                    depth++;
                                } else if (opening.isCloseAt(spannableText, index)) {
                                    // A matching close already follows the opening delimiter
                                    if (index > start && depth == 0) {
                                        break matched;
                                    }
                                    // Clamping at zero stops a stray close early in the range,
                                    // which would take depth from 0 to -1, from offsetting a later
                                    // open.
                                    if (--depth < 0) {
                                        depth = 0;
                                    }
                                }
                            }
                        } finally {
                            spannableText.removeSpan(BracketMarkers.MATCH);
                        }
                        // Reached only when the scan finds no closer. The holder's close character
                        // goes in at end, and moving the cursor to end leaves it just before that
                        // character.
                        spannableText.insert(end, String.valueOf(delimiter.close));
                        CursorUtils.moveCursorTo(spannableText, end);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
