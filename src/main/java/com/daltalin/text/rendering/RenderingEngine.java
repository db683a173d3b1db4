/*
 * Ties one rendering context, one text and one root renderer together. Construction registers the
 * engine with the context and, for spannable text only, sets the engine as a span over the whole
 * text; that is how a span watcher watches a text. Each text or span callback is handed on to the
 * watchers added here, in the order they were added. runMeasurePass measures the root under a time
 * budget, and lays it out and sizes the host only once the root no longer needs measuring.
 */
package com.daltalin.text.rendering;

import android.view.View;

import com.daltalin.text.Editable;
import com.daltalin.text.Spannable;
import com.daltalin.text.span.NoCopySpan;
import com.daltalin.text.span.Span;
import com.daltalin.text.span.SpanWatcher;
import com.daltalin.text.span.TextWatcher;

import java.util.ArrayList;

import unnamed.RenderContext;
import unnamed.RootRenderer;

/**
 * Renders one text in one host: it measures and lays out the root renderer, and hands the text's
 * changes on to the renderers that watch them. It is set on a spannable text as a span, which is
 * how the text's renderers find it. The attached renderer is the one that took the last touch.
 */
public class RenderingEngine extends Span implements NoCopySpan, TextWatcher, SpanWatcher {
    /** The time one measure pass may take, in nanoseconds. */
    public static final long MEASURE_BUDGET = 16_000_000L;

    private final RenderContext renderContext;
    private final CharSequence text;
    private final RootRenderer root;
    private final ArrayList<TextWatcher> textWatchers = new ArrayList<>();
    private final ArrayList<SpanWatcher> spanWatchers = new ArrayList<>();
    /**
     * Null until the first attach call; only attach changes it.
     */
    private Renderer attached;

    public RenderingEngine(RenderContext renderContext, CharSequence text, RootRenderer root) {
        this.renderContext = renderContext;
        this.text = text;
        this.root = root;
        renderContext.setEngine(this);
        // Non-spannable text gets no span. The inclusive-inclusive flag keeps text inserted at
        // either end inside the span, so it goes on covering the whole text as the text grows.
        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(this, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public RenderContext getRenderContext() {
        return renderContext;
    }

    public CharSequence getText() {
        return text;
    }

    public RootRenderer getRoot() {
        return root;
    }

    public boolean isEditable() {
        return text instanceof Editable;
    }

    public Renderer getAttached() {
        return attached;
    }

    /** Makes the renderer the attached one; false when it already was. */
    public boolean attach(Renderer renderer) {
        // Compares by identity, so attaching the current renderer again changes nothing and
        // returns false.
        if (attached == renderer) {
            return false;
        }
        attached = renderer;
        return true;
    }

    public void onRootInvalidated() {
        renderContext.requestRender();
    }

    /** Measures the root at the host's width within one pass's budget, and lays it out once measured. */
    public void runMeasurePass() {
        // The width is exact and uses the value returned by renderContext.getMode(); the height is
        // unspecified, so the root chooses its own.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(renderContext.getMode(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        root.measure(widthSpec, heightSpec, MEASURE_BUDGET);
        // If the root still needs measuring after the budgeted call, layout and host bounds wait
        // for a later pass.
        if (!root.needsMeasure()) {
            // Places the root at the host's left and top padding with its measured size, and the
            // host bounds then take that same size.
            root.layout(renderContext.host.getLeftPadding(), renderContext.host.getTopPadding(),
                    root.getMeasuredWidth(), root.getMeasuredHeight());
            renderContext.host.setBounds(root.getMeasuredWidth(), root.getMeasuredHeight());
        }
    }

    public void addTextWatcher(TextWatcher watcher) {
        // A watcher that is already present is ignored, so it hears each change once and a single
        // remove call drops it.
        if (!textWatchers.contains(watcher)) {
            textWatchers.add(watcher);
        }
    }

    public void removeTextWatcher(TextWatcher watcher) {
        textWatchers.remove(watcher);
    }

    public void addSpanWatcher(SpanWatcher watcher) {
        if (!spanWatchers.contains(watcher)) {
            spanWatchers.add(watcher);
        }
    }

    public void removeSpanWatcher(SpanWatcher watcher) {
        spanWatchers.remove(watcher);
    }

    @Override
    public void beforeTextChanged(Spannable text, int start, int end, int semantics) {
        // Iterates over a copy, so a watcher can add or remove watchers during the callback
        // without breaking the loop; such changes take effect from the next notification.
        for (TextWatcher watcher : new ArrayList<>(textWatchers)) {
            watcher.beforeTextChanged(text, start, end, semantics);
        }
    }

    @Override
    public void onTextChanged(Spannable text, int start, int end, int semantics) {
        for (TextWatcher watcher : new ArrayList<>(textWatchers)) {
            watcher.onTextChanged(text, start, end, semantics);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        for (TextWatcher watcher : new ArrayList<>(textWatchers)) {
            watcher.afterTextChanged(text);
        }
    }

    @Override
    public void onSpanAdded(Spannable text, Span span, int start, int end, int semantics, boolean isFixedSpan) {
        for (SpanWatcher watcher : new ArrayList<>(spanWatchers)) {
            watcher.onSpanAdded(text, span, start, end, semantics, isFixedSpan);
        }
    }

    @Override
    public void onSpanRemoved(Spannable text, Span span, int start, int end, int semantics, boolean isFixedSpan) {
        for (SpanWatcher watcher : new ArrayList<>(spanWatchers)) {
            watcher.onSpanRemoved(text, span, start, end, semantics, isFixedSpan);
        }
    }

    @Override
    public void onSpanMoved(Spannable text, Span span, int oldStart, int oldEnd, int newStart, int newEnd,
            int oldSemantics, int newSemantics, boolean isFixedSpan) {
        for (SpanWatcher watcher : new ArrayList<>(spanWatchers)) {
            watcher.onSpanMoved(text, span, oldStart, oldEnd, newStart, newEnd, oldSemantics, newSemantics, isFixedSpan);
        }
    }

    @Override
    public String toString() {
        return "RenderingEngine";
    }
}
