/*
 * Keeps weakly held subscription anchors in step with text edits. onEditBegin saves the edit's
 * start, old length and new length and clears the shifted flag. The first later span event or
 * flush whose last argument is true, or else onEditEnd, moves the anchors once, and the flag
 * blocks further moves until the next edit begins. onEditEnd then resets the saved values to -1.
 * Subscriptions that have been garbage-collected are pruned while anchors move.
 */
package app.text.tree;

import app.editor.tasks.Anchor;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.editor.tasks.TextBounds;
import app.editor.ui3.EditorUiUtils;
import intervals.RangeUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import ranges.ImportRegion;

public final class SpanTracker extends TextSpan implements LayoutListener, SpanListener, TextChangeListener, SpanMarkerType {
    public boolean shifted;
    public final SpannableEditor text;
    public final ArrayList trackers;
    public int editStart;
    public int editLength;
    public int editDelta;

    public SpanTracker(SpannableEditor spannableEditor) {
        this.text = spannableEditor;
        this.trackers = new ArrayList();
        // The -1 values mean no edit is in progress.
        EditorUiUtils.attachSpan(spannableEditor, this);
        this.editStart = -1;
        this.editLength = -1;
        this.editDelta = -1;
    }

    @Override
    public final void onSpanChanged(SpannableEditor spannableEditor, TextSpan textSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        // A shift happens only for events whose last argument is true, and only once per edit.
        if (z && !this.shifted) {
            shiftAnchors();
        }
    }

    @Override
    public final void onSpanInserted(SpannableEditor spannableEditor, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        if (z && !this.shifted) {
            shiftAnchors();
        }
    }

    @Override
    public final void onSpanRemoved(SpannableEditor spannableEditor, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        if (z && !this.shifted) {
            shiftAnchors();
        }
    }

    @Override
    public final void onPrepare(SpannableText spannableText) {
    }

    @Override
    public final void onSelectionChanged(SpannableEditor spannableEditor, boolean z) {
    }

    @Override
    public final int getTypeId() {
        return -65465;
    }

    @Override
    public final void onEditBegin(SpannableText spannableText, int i, int i2, int i3) {
        this.editStart = i;
        this.editLength = i2;
        this.editDelta = i3;
        int i4 = i2 + i;
        int startOf = TextBounds.startOf(i, spannableText);
        int iEndOf = TextBounds.endOf(i4, spannableText);
        if (startOf < iEndOf && i4 < iEndOf && TextBounds.isLineBreakAt(iEndOf - 1, spannableText)) {
            RangeUtils.until(startOf, iEndOf);
        } else {
            new ImportRegion(startOf, iEndOf, 1);
        }
        // Cleared last so that exactly one later callback applies this edit's shift.
        this.shifted = false;
    }

    @Override
    public final void onEditEnd(SpannableText spannableText, int i, int i2, int i3) {
        // Covers edits that fired no qualifying span event or flush before ending.
        if (!this.shifted) {
            shiftAnchors();
        }
        this.editStart = -1;
        this.editLength = -1;
        this.editDelta = -1;
    }

    @Override
    public final void onFlush(SpannableEditor spannableEditor, boolean z) {
        if (z && !this.shifted) {
            shiftAnchors();
        }
    }

    // Anchors inside the replaced range move to the end of the new text; anchors after it shift by the length change.
    private void shiftAnchors() {
        // Example: start 4, length 3, delta 5 gives oldEnd 7, newEnd 9, shift 2. An anchor at 5
        // moves to 9, one at 3 stays, and one at 7 becomes 9. Before any edit has begun, the -1
        // values give a shift of 0, so offsets keep their values.
        int delta = this.editDelta;
        int length = this.editLength;
        int shift = delta - length;
        int start = this.editStart;
        int oldEnd = length + start;
        int newEnd = start + delta;
        Iterator iterator = this.trackers.iterator();
        while (iterator.hasNext()) {
            SubscriptionState state = (SubscriptionState) ((WeakReference) iterator.next()).get();
            if (state == null) {
                iterator.remove();
                continue;
            }
            int offset = Anchor.offset(state.anchor);
            int newOffset;
            // The range is half-open, so an anchor exactly at oldEnd falls through and is shifted
            // by the length change.
            if (this.editStart <= offset && offset < oldEnd) {
                newOffset = newEnd;
            } else {
                if (Anchor.offset(state.anchor) < oldEnd) {
                    continue;
                }
                newOffset = Anchor.offset(state.anchor) + shift;
            }
            state.anchor = Anchor.copy(state.anchor, newOffset, null, 2);
        }
        this.shifted = true;
    }
}
