/*
 * Binds bidi handling to one SpannableEditor. The constructor makes sure the text carries a
 * Void-typed TreeSpan and LineSpan, and it keeps the tree span. As a line-node lifecycle listener,
 * it clears the BidiData a LineNode holds under the bidi key on attach, update and detach. On
 * release it shifts that data to the node's new range. onAttachCheck rejects any text except the
 * bound one, and the other span hooks only null-check or call SpanUtils.handleDefault.
 */
package app.text.tree;

import app.editor.tasks.BidiData;
import app.editor.tasks.SpannableEditor;
import app.tasks.MultiTask;
import app.text.spans.SpanUtils;
import java.util.Iterator;

public final class BidiSpan extends TextSpan implements SpanLifecycle, SpanListener, SpanMarkerType, FileEntry {
    public final int flags = 7;
    public final SpannableEditor text;
    public final TreeSpan treeSpan;
    public final Class type;

    public BidiSpan(final SpannableEditor text) {
        Equalities.Equality.checkParameter("text", text);
        this.text = text;
        // Void.class is the class matched against existing tree and line spans and the class given
        // to new ones; getType returns it.
        type = Void.class;
        // reuse the text's tree and line spans, creating them when missing
        final Iterator treeIterator = text.spanSequence(TreeSpan.class).iterator();
        Object item;
        // Takes the first TreeSpan whose spanClass equals Void.class; item ends as null when none
        // matches, which the next step treats as absent.
        while (true) {
            if (!treeIterator.hasNext()) {
                item = null;
                break;
            }
            item = treeIterator.next();
            if (Equalities.Equality.areEqual(((TreeSpan) item).spanClass, Void.class)) {
                break;
            }
        }
        final TreeSpan treeSpan2 = (TreeSpan) item;
        if (treeSpan2 == null) {
            final TreeSpan treeSpan3 = new TreeSpan(text, type);
            text.addSpan(treeSpan3, 64);
            this.treeSpan = treeSpan3;
        } else {
            this.treeSpan = treeSpan2;
        }
        Object element;
        // Same search over LineSpan, matching on spanType.
        final Iterator iterator = text.spanSequence(LineSpan.class).iterator();
        while (true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                if (Equalities.Equality.areEqual(((LineSpan) element).spanType, Void.class)) {
                    break;
                }
                continue;
            }
            element = null;
            break;
        }
        // A missing line span is created and added like the tree span, but only the tree span is
        // kept in a field.
        if ((LineSpan) element == null) {
            final LineSpan lineSpan = new LineSpan(text, type);
            text.addSpan(lineSpan, 64);
        }
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public void onAttach(final LineNode span) {
        // Attach, update and detach all drop the BidiData stored on the node, so a later onRelease
        // on that node finds nothing to move.
        span.attributes.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public void onUpdate(final LineNode span) {
        span.attributes.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public void onDetach(final LineNode span) {
        span.attributes.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public void onRelease(final LineNode span) {
        final BidiData data = (BidiData) span.attributes.get("com.daltalin.text.key.bidi");
        if (data == null) {
            return;
        }
        // Keeps the stored length while moving the range: data 10..15 and node 12..17 give data
        // 12..17, but node 12..18 throws, because 6 differs from 5.
        final int start = span.getStart();
        final int end = span.getEnd();
        if (end - start != data.end - data.start) {
            throw new IllegalArgumentException("The length of the range can not be changed");
        }
        data.start = start;
        data.end = end;
    }

    @Override
    public void attachSpan(final SpannableEditor text, final int start, final int end, final int length, final boolean isInit) {
        // Queues the task first, then always throws, so a direct call leaves the task queued and
        // ends in IllegalStateException.
        text.addCallback(new MultiTask(text, 14, this));
        throw new IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    @Override
    public void onRangeChanged(final SpannableEditor text, final SpanBase span, final int newStart, final int newEnd, final int oldStart, final int oldEnd, final int newLength, final int oldLength, final boolean isInit) {
        SpanUtils.handleDefault(text, span);
    }

    /**
     * Empty, so SpanListener's default flush hooks are never reached from here; onSpanChanged and
     * onSpanRemoved likewise stop at their null check.
     */
    @Override
    public void onTextFinished(final SpannableEditor text, final boolean isInit) {
    }

    @Override
    public void onSpanChanged(final SpannableEditor text, final SpanBase span, final int a, final int b, final int c, final boolean isInit) {
        Equalities.Equality.checkParameter("span", span);
    }

    @Override
    public void onAttachCheck(final SpannableEditor text, final boolean isInit) {
        // Compares by identity with the constructor's text; any other text has this span removed
        // before the exception.
        if (this.text != text) {
            text.removeSpan(this);
            throw new IllegalStateException("A TreeSpan shouldn't be manually attached to a text");
        }
    }

    @Override
    public void onSpanRemoved(final SpannableEditor text, final SpanBase span, final int a, final int b, final int c, final boolean isInit) {
        Equalities.Equality.checkParameter("span", span);
    }

    @Override
    public Class getType() {
        return type;
    }

    @Override
    public boolean equals(final Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getSpanId());
    }

    @Override
    public String toString() {
        return "Bidi";
    }
}
