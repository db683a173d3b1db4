/*
 * Pairs a fixed String with a SpanEngine built on it and forwards every span call to that engine.
 * Objects that are not a Span get -1 offsets, 0 flags, false or null, and removeSpan ignores them,
 * while setSpan casts and so throws ClassCastException for them. Characters come from the String
 * alone, so subSequence returns plain text without spans.
 */
package unnamed;

import com.daltalin.text.SpanEngine;
import com.daltalin.text.Spannable;
import com.daltalin.text.span.Span;

import java.util.List;

/**
 * A fixed text whose spans a SpanEngine keeps.
 */
public final class SpannedBuilder implements Spannable {
    private final String text;
    public final SpanEngine engine;

    public SpannedBuilder(CharSequence text) {
        // The text is set before the engine is made, so it is in place when the engine gets this
        // object.
        this.text = text.toString();
        this.engine = new SpanEngine(this);
    }

    @Override
    public void setSpan(Object span, int start, int end, int flags) {
        engine.setSpan((Span) span, start, end, flags);
    }

    @Override
    public void removeSpan(Object span) {
        if (span instanceof Span) {
            engine.removeSpan((Span) span);
        }
    }

    @Override
    public int getSpanStart(Object span) {
        return span instanceof Span ? engine.getSpanStart(span) : -1;
    }

    @Override
    public int getSpanEnd(Object span) {
        return span instanceof Span ? engine.getSpanEnd(span) : -1;
    }

    @Override
    public int getSpanFlags(Object span) {
        return span instanceof Span ? engine.getSpanFlags(span) : 0;
    }

    @Override
    public <T> List<T> getSpans(int start, int end, Class<T> type) {
        // start and end go straight to the engine, with no bounds check here.
        return engine.getSpansInRange(start, end, type);
    }

    @Override
    public boolean hasSpan(Object span) {
        return span instanceof Span && engine.containsSpan(span);
    }

    @Override
    public SpanData getSpanEntry(Object span) {
        // Unknown spans give null rather than reaching the engine.
        return hasSpan(span) ? engine.getSpanData(span) : null;
    }

    @Override
    public List<SpanData> getSpanEntries(int start, int end, Class<?> type) {
        return engine.getSpanDataInRange(start, end, type);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class<?> type) {
        return engine.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.substring(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
