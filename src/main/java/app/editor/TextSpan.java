/*
 * Lets completion triggers read any SpanTreeNode as this TextSpan. The of method returns its
 * argument when it already is one, and otherwise wraps it in Wrapper, which forwards each call to
 * the wrapped text. slice defaults to subSequence, so a slice of a Wrapper is the wrapped text's
 * own subSequence.
 */
package app.editor;

import app.editor.tasks.SpanInfo;
import app.editor.tasks.SpanTreeNode;

import kotlin.sequences.Sequence;

/** The text a completion trigger reads: a text with spans, of which a part can be sliced off. */
public interface TextSpan extends SpanTreeNode {
    default CharSequence slice(int start, int end) {
        return subSequence(start, end);
    }

    /**
     * Each call makes a new Wrapper for a text of another type, so two calls give different
     * objects that read the same text.
     */
    static TextSpan of(SpanTreeNode text) {
        return text instanceof TextSpan ? (TextSpan) text : new Wrapper(text);
    }

    /** Any other text with spans, read through. */
    final class Wrapper implements TextSpan {
        /**
         * Reads go straight to this text on every call, so the wrapper follows later edits of the
         * text rather than holding a copy.
         */
        public final SpanTreeNode text;

        Wrapper(SpanTreeNode text) {
            this.text = text;
        }

        @Override public int length() { return text.length(); }
        @Override public char charAt(int index) { return text.charAt(index); }
        @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
        @Override public String toString() { return text.toString(); }
        @Override public int countMarkers(int start, int end) { return text.countMarkers(start, end); }
        @Override public int getSpanStart(Object span) { return text.getSpanStart(span); }
        @Override public int getSpanEnd(Object span) { return text.getSpanEnd(span); }
        @Override public Sequence<?> spans(Class<?> type) { return text.spans(type); }
        @Override public Sequence<?> spansIn(int start, int end, Class<?> type) { return text.spansIn(start, end, type); }
        @Override public Sequence<?> getSpans(int start, int end, Class<?> type) { return text.getSpans(start, end, type); }
        @Override public SpanInfo spanInfo(Object span) { return text.spanInfo(span); }
        /**
         * Fully qualified because this interface has the same simple name as the tree's span type
         * it takes.
         */
        @Override public boolean hasSpan(app.text.tree.TextSpan span) { return text.hasSpan(span); }
        @Override public int nextSpanTransition(int start, int limit) { return text.nextSpanTransition(start, limit); }
        @Override public Sequence<?> spanSequence(Class<?> type) { return text.spanSequence(type); }
        @Override public Object firstSpanOf(Class<?> type) { return text.firstSpanOf(type); }
        @Override public String substring(int start, int end) { return text.substring(start, end); }
    }
}
