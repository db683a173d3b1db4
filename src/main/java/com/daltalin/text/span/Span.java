/*
 * Base for every span. Each instance draws an id from a shared atomic counter that starts at 1,
 * keeps a priority, and offers add, change and remove hooks that only check the text for null.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spannable;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Checks;
import unnamed.ConstructorMarker;

public abstract  class Span {
    public int priority;
    public int id;
    public Span anchor;
    /**
     * The atomic counter keeps ids distinct even when spans are created on several threads; the
     * first span created gets 1.
     */
    public static AtomicInteger nextId = new AtomicInteger(1);

    // assigns a fresh id when the anchor no longer points at this span
    public final int refreshId() {
        // Since anchor is public, it can point elsewhere. In that case the span draws a new id and
        // re-anchors to itself, so repeated calls return the same id until anchor changes again.
        if (anchor != this) {
            id = nextId.getAndIncrement();
            anchor = this;
        }
        return id;
    }
    public int getPriority() {
        return priority;
    }


    public void onSpanChanged(Spannable text, int oldStart, int oldEnd, int newStart, int newEnd, int oldSemantics, int newSemantics, boolean isFixedSpan) {
        Checks.checkNotNullParameter(text, "text");
    }

    public void onSpanAdded(Spannable text, int start, int end, int semantics, boolean isFixedSpan) {
        Checks.checkNotNullParameter(text, "text");
    }

    public void onSpanRemoved(Spannable text, int start, int end, int semantics, boolean isFixedSpan) {
        Checks.checkNotNullParameter(text, "text");
    }


    public Span() {
        id  = nextId.getAndIncrement();
        anchor = this;
    }

    public static final Companion Companion = new Companion((ConstructorMarker)null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
